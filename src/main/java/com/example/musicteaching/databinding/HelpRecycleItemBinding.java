/*
 * Binds one list row built from the help_recycle_item layout. It inflates the layout, looks up
 * nineteen child views by ID, and takes the root itself as a twentieth view, keeping them all in
 * final fields for a caller to fill. Callers either go through inflate, which hands the new root
 * to bind, or call bind directly on a view already inflated from the same layout. bind checks each
 * child in a fixed order and throws at the first one that is missing, so a returned instance never
 * holds a null field. Nothing here sets text, images or listeners; the instance only holds
 * references.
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

/**
 * Instances are immutable holders: all fields are final and set once, and the private constructor
 * leaves bind as the only way to build one.
 */
public final class HelpRecycleItemBinding {
  /**
   * Root of the inflated row, kept private and exposed through getRoot so callers get it typed as
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout llDownload;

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
   * Not looked up by ID: bind fills it with the cast root view, so it is the same object that
   * getRoot returns, and a listener set on either applies to the whole row.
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
   * Takes views that bind has already checked and only stores them; it does no lookups or checks
   * of its own.
   */
  private HelpRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull View dashLine,
      @NonNull ImageView download, @NonNull LinearLayout llDownload, @NonNull LinearLayout llTop,
      @NonNull TextView musicAccompaniment, @NonNull TextView musicAuthor,
      @NonNull TextView musicChangpu, @NonNull ImageView musicCover,
      @NonNull TextView musicDemonstration, @NonNull TextView musicGangqinyin,
      @NonNull RelativeLayout musicItem, @NonNull TextView musicLabel,
      @NonNull ImageView musicMoneyFlag, @NonNull TextView musicName,
      @NonNull TextView musicPlayForm, @NonNull TextView musicRemark, @NonNull TextView musicSize,
      @NonNull TextView musicTime, @NonNull TextView musicYuanchang, @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.download = download;
    this.llDownload = llDownload;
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

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout
    // width and height attributes are not applied until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build the root's
    // layout params. Attaching, when asked, happens in the next step; this way bind gets the row
    // root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.help_recycle_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpRecycleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed, and the code after the block can report it. Checks run in source order and stop at
    // the first gap: if both download and music_name were absent, the error would name download,
    // which is checked earlier.
    missingId: {
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.music_accompaniment;
      TextView musicAccompaniment = ViewBindings.findChildViewById(rootView, id);
      if (musicAccompaniment == null) {
        break missingId;
      }

      id = R.id.music_Author;
      TextView musicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (musicAuthor == null) {
        break missingId;
      }

      id = R.id.music_changpu;
      TextView musicChangpu = ViewBindings.findChildViewById(rootView, id);
      if (musicChangpu == null) {
        break missingId;
      }

      id = R.id.music_cover;
      ImageView musicCover = ViewBindings.findChildViewById(rootView, id);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_demonstration;
      TextView musicDemonstration = ViewBindings.findChildViewById(rootView, id);
      if (musicDemonstration == null) {
        break missingId;
      }

      id = R.id.music_gangqinyin;
      TextView musicGangqinyin = ViewBindings.findChildViewById(rootView, id);
      if (musicGangqinyin == null) {
        break missingId;
      }

      // The root itself is used for musicItem. findChildViewById searches the root's descendants
      // and not the root, so this view is taken by cast rather than by ID and needs no null check.
      RelativeLayout musicItem = (RelativeLayout) rootView;

      id = R.id.music_label;
      TextView musicLabel = ViewBindings.findChildViewById(rootView, id);
      if (musicLabel == null) {
        break missingId;
      }

      id = R.id.music_money_flag;
      ImageView musicMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (musicMoneyFlag == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_form;
      TextView musicPlayForm = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayForm == null) {
        break missingId;
      }

      id = R.id.music_remark;
      TextView musicRemark = ViewBindings.findChildViewById(rootView, id);
      if (musicRemark == null) {
        break missingId;
      }

      id = R.id.music_size;
      TextView musicSize = ViewBindings.findChildViewById(rootView, id);
      if (musicSize == null) {
        break missingId;
      }

      id = R.id.music_time;
      TextView musicTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.music_yuanchang;
      TextView musicYuanchang = ViewBindings.findChildViewById(rootView, id);
      if (musicYuanchang == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout, for
      // example a view inflated from a different layout.
      return new HelpRecycleItemBinding((RelativeLayout) rootView, dashLine, download, llDownload,
          llTop, musicAccompaniment, musicAuthor, musicChangpu, musicCover, musicDemonstration,
          musicGangqinyin, musicItem, musicLabel, musicMoneyFlag, musicName, musicPlayForm,
          musicRemark, musicSize, musicTime, musicYuanchang, playBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry resource name for the message, and throws Resources.NotFoundException if
    // the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException carrying that name, rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
