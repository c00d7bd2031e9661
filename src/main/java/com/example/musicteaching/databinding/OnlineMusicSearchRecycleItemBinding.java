/*
 * Wraps one inflated online_music_search_recycle_item layout, whose root is a LinearLayout, and
 * exposes nine child views plus rlPlay, which is the root itself. Both inflate overloads create
 * the tree and hand it to bind. bind checks each required id in order and throws a
 * NullPointerException naming the first one that is absent. All fields are final and set once by
 * the private constructor.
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

public final class OnlineMusicSearchRecycleItemBinding {
  /**
   * The same object bind also stores in rlPlay.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView musicAuthor;

  /**
   * A RelativeLayout nested under the LinearLayout root. The cast in bind fails with
   * ClassCastException if the music_item_bottom view has another class.
   */
  @NonNull
  public final RelativeLayout musicItemBottom;

  @NonNull
  public final ImageView musicMoneyFlag;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicSize;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final ImageView playBtn;

  /**
   * Not searched for. bind assigns the root itself here, so this field always aliases rootView.
   */
  @NonNull
  public final LinearLayout rlPlay;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private OnlineMusicSearchRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dashLine, @NonNull ImageView download, @NonNull TextView musicAuthor,
      @NonNull RelativeLayout musicItemBottom, @NonNull ImageView musicMoneyFlag,
      @NonNull TextView musicName, @NonNull TextView musicSize, @NonNull TextView musicTime,
      @NonNull ImageView playBtn, @NonNull LinearLayout rlPlay) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.download = download;
    this.musicAuthor = musicAuthor;
    this.musicItemBottom = musicItemBottom;
    this.musicMoneyFlag = musicMoneyFlag;
    this.musicName = musicName;
    this.musicSize = musicSize;
    this.musicTime = musicTime;
    this.playBtn = playBtn;
    this.rlPlay = rlPlay;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OnlineMusicSearchRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMusicSearchRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the item root that bind expects and not the
    // parent. Attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.online_music_search_recycle_item, parent, false);
    // A null parent with attachToParent set to true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMusicSearchRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, R.id.dash_line);
      // A non-null view skips the empty branch and continues to the next lookup. Only null reaches
      // the break.
      if (dashLine != null) {
      }
      else {
        break missingId;
      }
      id = R.id.download;
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, R.id.download);
      if (download != null) {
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
      id = R.id.music_item_bottom;
      RelativeLayout musicItemBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.music_item_bottom);
      if (musicItemBottom != null) {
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
      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_btn);
      if (playBtn != null) {
      }
      else {
        break missingId;
      }
      // The root is cast only after all nine lookups pass. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException only when no id is missing.
      LinearLayout rlPlay = (LinearLayout) rootView;

      return new OnlineMusicSearchRecycleItemBinding((LinearLayout) rootView, dashLine, download,
          musicAuthor, musicItemBottom, musicMoneyFlag, musicName, musicSize, musicTime, playBtn,
          rlPlay);
    }
    // Converts the last recorded id into package:type/entry form. For example, an absent
    // music_item_bottom yields a message ending in :id/music_item_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
