/*
 * Binds the online_music_recycle_item3 layout, whose root must be a RelativeLayout, to final typed
 * fields for its image, text and container views. The inflate overloads build the tree and hand it
 * to bind. bind looks up each required child by id in a fixed order, recording the id before each
 * lookup, and breaks to an error path at the first one that is absent. Only when every lookup
 * succeeds does it call the private constructor, so every field of a returned instance is
 * non-null. The root is exposed twice, through getRoot and as musicItem.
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

public final class OnlineMusicRecycleItem3Binding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class with this id and performs no cast for
   * it.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout llDownload3;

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
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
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
   * Only bind calls this; rootView and musicItem receive the same object.
   */
  private OnlineMusicRecycleItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull View dashLine, @NonNull ImageView download, @NonNull LinearLayout llDownload3,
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
    this.llDownload3 = llDownload3;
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
   * Returns the root given to bind, identical to musicItem.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left unattached, so the
   * caller must add getRoot() to a container.
   */
  @NonNull
  public static OnlineMusicRecycleItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMusicRecycleItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.online_music_recycle_item3, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. If two views are missing, for example music_Author and
   * play_btn, only music_Author is reported, because the lookups run in the order below and stop
   * at the first null.
   */
  @NonNull
  public static OnlineMusicRecycleItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id must be assigned before each lookup; without it, a break would report the previous
      // view's name.
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, R.id.dash_line);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.ll_download3;
      LinearLayout llDownload3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_download3);
      if (llDownload3 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.music_accompaniment;
      TextView musicAccompaniment = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_accompaniment);
      if (musicAccompaniment == null) {
        break missingId;
      }

      // The id keeps its capital A while the field is musicAuthor; a renamed id in the layout must
      // be matched on both lines here.
      id = R.id.music_Author;
      TextView musicAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_Author);
      if (musicAuthor == null) {
        break missingId;
      }

      id = R.id.music_changpu;
      TextView musicChangpu = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_changpu);
      if (musicChangpu == null) {
        break missingId;
      }

      id = R.id.music_cover;
      ImageView musicCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.music_cover);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_demonstration;
      TextView musicDemonstration = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_demonstration);
      if (musicDemonstration == null) {
        break missingId;
      }

      id = R.id.music_gangqinyin;
      TextView musicGangqinyin = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_gangqinyin);
      if (musicGangqinyin == null) {
        break missingId;
      }

      // Taken from the root itself, so id stays at music_gangqinyin and no null check is needed; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout musicItem = (RelativeLayout) rootView;

      id = R.id.music_label;
      TextView musicLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_label);
      if (musicLabel == null) {
        break missingId;
      }

      id = R.id.music_money_flag;
      ImageView musicMoneyFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.music_money_flag);
      if (musicMoneyFlag == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_name);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_form;
      TextView musicPlayForm = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_play_form);
      if (musicPlayForm == null) {
        break missingId;
      }

      id = R.id.music_remark;
      TextView musicRemark = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_remark);
      if (musicRemark == null) {
        break missingId;
      }

      id = R.id.music_size;
      TextView musicSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_size);
      if (musicSize == null) {
        break missingId;
      }

      id = R.id.music_time;
      TextView musicTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_time);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.music_yuanchang;
      TextView musicYuanchang = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_yuanchang);
      if (musicYuanchang == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_btn);
      if (playBtn == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many neighbours are
      // TextViews, so a swap would compile but bind the wrong view.
      return new OnlineMusicRecycleItem3Binding((RelativeLayout) rootView, dashLine, download,
          llDownload3, llTop, musicAccompaniment, musicAuthor, musicChangpu, musicCover,
          musicDemonstration, musicGangqinyin, musicItem, musicLabel, musicMoneyFlag, musicName,
          musicPlayForm, musicRemark, musicSize, musicTime, musicYuanchang, playBtn);
    }
    // Reached only by a break; the recorded id becomes a name such as
    // com.example.musicteaching:id/play_btn in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
