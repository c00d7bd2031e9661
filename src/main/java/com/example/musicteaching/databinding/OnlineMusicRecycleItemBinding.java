/*
 * Wraps one inflated online_music_recycle_item layout and holds typed references to its root
 * RelativeLayout, to twenty child views, and to musicItem, which is the root itself. Callers read
 * these fields instead of calling findViewById. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up every
 * required id in a fixed order and stops at the first one it does not find, throwing a
 * NullPointerException that names it. A binding object therefore exists only when all its fields
 * are non-null, and after construction it holds no state that can change.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class OnlineMusicRecycleItemBinding {
  /**
   * The root of the inflated tree. bind stores this same object in musicItem as well, so the two
   * fields are always identical.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind applies no cast here and any view class carrying the dash_line id
   * is accepted.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView musicAccompaniment;

  @NonNull
  public final TextView musicAuthor;

  @NonNull
  public final TextView musicChangpu;

  @NonNull
  public final ImageView musicCover;

  @NonNull
  public final TextView musicDemonstration;

  @NonNull
  public final TextView musicGangqinyin;

  /**
   * Not looked up. bind casts the root itself into this field, so it always refers to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout musicItem;

  @NonNull
  public final TextView musicLabel;

  @NonNull
  public final ImageView musicMoneyFlag;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicPlayForm;

  @NonNull
  public final TextView musicRemark;

  @NonNull
  public final TextView musicSize;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final TextView musicYuanchang;

  @NonNull
  public final ImageView playBtn;

  /**
   * Private, so instances come only from bind, which passes each reference only after it has
   * checked that reference for null.
   */
  private OnlineMusicRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull View dashLine,
      @NonNull ImageView download, @NonNull LinearLayout llDownload, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llTop, @NonNull TextView musicAccompaniment,
      @NonNull TextView musicAuthor, @NonNull TextView musicChangpu, @NonNull ImageView musicCover,
      @NonNull TextView musicDemonstration, @NonNull TextView musicGangqinyin,
      @NonNull RelativeLayout musicItem, @NonNull TextView musicLabel,
      @NonNull ImageView musicMoneyFlag, @NonNull TextView musicName,
      @NonNull TextView musicPlayForm, @NonNull TextView musicRemark, @NonNull TextView musicSize,
      @NonNull TextView musicTime, @NonNull TextView musicYuanchang, @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.download = download;
    this.llDownload = llDownload;
    this.llPlay = llPlay;
    this.llTop = llTop;
    this.musicAccompaniment = musicAccompaniment;
    this.musicAuthor = musicAuthor;
    this.musicChangpu = musicChangpu;
    this.musicCover = musicCover;
    this.musicDemonstration = musicDemonstration;
    this.musicGangqinyin = musicGangqinyin;
    this.musicItem = musicItem;
    this.musicLabel = musicLabel;
    this.musicMoneyFlag = musicMoneyFlag;
    this.musicName = musicName;
    this.musicPlayForm = musicPlayForm;
    this.musicRemark = musicRemark;
    this.musicSize = musicSize;
    this.musicTime = musicTime;
    this.musicYuanchang = musicYuanchang;
    this.playBtn = playBtn;
  }

  /**
   * Returns the root widened to View. getRootView returns the same object typed as RelativeLayout
   * for callers that need layout-specific methods.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OnlineMusicRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMusicRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent
    // therefore only supplies layout params, and bind receives the item's own root rather than the
    // parent, which is what an attaching inflate would return.
    View root = inflater.inflate(R.layout.online_music_recycle_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order written. When several ids are absent, only the first one is
   * reported; for example, if both dash_line and play_btn are missing, only dash_line appears in
   * the message.
   */
  @NonNull
  public static OnlineMusicRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return below and falls through to the throw.
    // The only way to finish normally is through the return.
    missingId: {
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, R.id.dash_line);
      // The branch is empty on purpose. A found view falls through to the next lookup, and only a
      // null takes the else and breaks out.
      if (dashLine != null) {
      }
      else {
        break missingId;
      }
      id = R.id.download;
      // If a view with this id exists but is not an ImageView, this cast throws ClassCastException
      // rather than the NullPointerException used for missing ids.
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, R.id.download);
      if (download != null) {
      }
      else {
        break missingId;
      }
      id = R.id.ll_download;
      LinearLayout llDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_download);
      if (llDownload != null) {
      }
      else {
        break missingId;
      }
      id = R.id.ll_play;
      LinearLayout llPlay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_play);
      if (llPlay != null) {
      }
      else {
        break missingId;
      }
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_accompaniment;
      TextView musicAccompaniment = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_accompaniment);
      if (musicAccompaniment != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_Author;
      TextView musicAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_Author);
      if (musicAuthor != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_changpu;
      TextView musicChangpu = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_changpu);
      if (musicChangpu != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_cover;
      ImageView musicCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.music_cover);
      if (musicCover != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_demonstration;
      TextView musicDemonstration = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_demonstration);
      if (musicDemonstration != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_gangqinyin;
      TextView musicGangqinyin = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_gangqinyin);
      if (musicGangqinyin != null) {
      }
      else {
        break missingId;
      }
      // This line is reached only after the first eleven lookups succeed. A root that is not a
      // RelativeLayout then fails here with ClassCastException, before the remaining nine ids are
      // checked.
      RelativeLayout musicItem = (RelativeLayout) rootView;

      id = R.id.music_label;
      TextView musicLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_label);
      if (musicLabel != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_money_flag;
      ImageView musicMoneyFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.music_money_flag);
      if (musicMoneyFlag != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_name);
      if (musicName != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_play_form;
      TextView musicPlayForm = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_play_form);
      if (musicPlayForm != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_remark;
      TextView musicRemark = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_remark);
      if (musicRemark != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_size;
      TextView musicSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_size);
      if (musicSize != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_time;
      TextView musicTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_time);
      if (musicTime != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_yuanchang;
      TextView musicYuanchang = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_yuanchang);
      if (musicYuanchang != null) {
      }
      else {
        break missingId;
      }
      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_btn);
      if (playBtn != null) {
      }
      else {
        break missingId;
      }

      // Every reference passed here has been checked for null. rootView is cast a second time and
      // is the same object as musicItem.
      return new OnlineMusicRecycleItemBinding((RelativeLayout) rootView, dashLine, download,
          llDownload, llPlay, llTop, musicAccompaniment, musicAuthor, musicChangpu, musicCover,
          musicDemonstration, musicGangqinyin, musicItem, musicLabel, musicMoneyFlag, musicName,
          musicPlayForm, musicRemark, musicSize, musicTime, musicYuanchang, playBtn);
    }
    // Converts the numeric id recorded last into its full resource name, in package:type/entry
    // form. A missing music_cover, for example, gives a message ending in :id/music_cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
