/*
 * Holds typed references to the views of the activity_music_video layout, including a media3
 * PlayerView and a RangeSeekBar from the jaygoo widget library. inflate builds the tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each required
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * root RelativeLayout is stored both as getRoot's result and as the public videoRootView field.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;
import com.jaygoo.widget.RangeSeekBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityMusicVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView floatVideoBtn;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout musicBg;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView playBtn;

  /**
   * Typed as the library's RangeSeekBar, so the view with this id in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final RangeSeekBar rangeSlider;

  @NonNull
  public final LinearLayout showStudyLayout;

  @NonNull
  public final TextView studyTimeTv;

  /**
   * The same object as the root; bind casts the root itself for it instead of searching.
   */
  @NonNull
  public final RelativeLayout videoRootView;

  @NonNull
  public final TextView videoSeekTime;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTips;

  /**
   * A media3 PlayerView; bind casts the found view to it, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so bind is the only source of instances, and every view reaching this point has
   * passed its null check.
   */
  private ActivityMusicVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView floatVideoBtn, @NonNull LinearLayout llSeekBar,
      @NonNull LinearLayout musicBg, @NonNull TextView musicName, @NonNull ImageView playBtn,
      @NonNull RangeSeekBar rangeSlider, @NonNull LinearLayout showStudyLayout,
      @NonNull TextView studyTimeTv, @NonNull RelativeLayout videoRootView,
      @NonNull TextView videoSeekTime, @NonNull TextView videoTime, @NonNull TextView videoTips,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.floatVideoBtn = floatVideoBtn;
    this.llSeekBar = llSeekBar;
    this.musicBg = musicBg;
    this.musicName = musicName;
    this.playBtn = playBtn;
    this.rangeSlider = rangeSlider;
    this.showStudyLayout = showStudyLayout;
    this.studyTimeTv = studyTimeTv;
    this.videoRootView = videoRootView;
    this.videoSeekTime = videoSeekTime;
    this.videoTime = videoTime;
    this.videoTips = videoTips;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only supplies layout params, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.activity_music_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so leaving this block by break carries the failing id to
    // the message below.
    missingId: {
      // Order matters for the error only: if both back_btn and play_btn are missing, back_btn is
      // the one reported.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.float_video_btn;
      ImageView floatVideoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatVideoBtn == null) {
        break missingId;
      }

      id = R.id.ll_seek_bar;
      LinearLayout llSeekBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.music_bg;
      LinearLayout musicBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicBg == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.range_slider;
      // The cast throws ClassCastException if the view with this id is not a RangeSeekBar, which
      // is a different failure from a missing view.
      RangeSeekBar rangeSlider = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.show_study_layout;
      LinearLayout showStudyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showStudyLayout == null) {
        break missingId;
      }

      id = R.id.study_time_tv;
      TextView studyTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTv == null) {
        break missingId;
      }

      // Placed in the middle of the lookups, but needs no search or null check; a root that is not
      // a RelativeLayout fails at this cast.
      RelativeLayout videoRootView = (RelativeLayout) rootView;

      id = R.id.video_seek_time;
      TextView videoSeekTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoSeekTime == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_tips;
      TextView videoTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTips == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The last lookup; reaching the constructor call means every required view was found.
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot and videoRootView return the same
      // object.
      return new ActivityMusicVideoBinding((RelativeLayout) rootView, backBtn, floatVideoBtn,
          llSeekBar, musicBg, musicName, playBtn, rangeSlider, showStudyLayout, studyTimeTv,
          videoRootView, videoSeekTime, videoTime, videoTips, videoView);
    }
    // Converts the numeric id into its resource name, so a missing video_tips, for example, shows
    // up by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing a required view fails at bind time rather than through a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
