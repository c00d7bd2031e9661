/*
 * Gives typed access to the activity_help layout. Its LinearLayout root holds a search edit text
 * and image button, three resource text views, teacher avatar, name and info views, a
 * RecyclerView, a TimeBatteryView and a back button. inflate builds the tree, and bind resolves
 * all eleven children by ID before the private constructor stores them.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns it so a caller can set it as
   * content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView homeSearchButton;

  /**
   * Typed as EditText, so its text can be read and written through this reference without a
   * further cast.
   */
  @NonNull
  public final EditText homeSearchEditText;

  @NonNull
  public final TextView musicResBtn;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherInfo;

  /**
   * Bound as found; no adapter is set here.
   */
  @NonNull
  public final RecyclerView teacherMusicRecycle;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  @NonNull
  public final TextView videoResBtn;

  @NonNull
  public final TextView wordResBtn;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView homeSearchButton, @NonNull EditText homeSearchEditText,
      @NonNull TextView musicResBtn, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherInfo, @NonNull RecyclerView teacherMusicRecycle,
      @NonNull TextView teacherName, @NonNull TimeBatteryView timeBatteryView,
      @NonNull TextView videoResBtn, @NonNull TextView wordResBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.musicResBtn = musicResBtn;
    this.teacherAvatar = teacherAvatar;
    this.teacherInfo = teacherInfo;
    this.teacherMusicRecycle = teacherMusicRecycle;
    this.teacherName = teacherName;
    this.timeBatteryView = timeBatteryView;
    this.videoResBtn = videoResBtn;
    this.wordResBtn = wordResBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false keeps the parent's layout params on the root while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // home_search_button is checked second, so if both it and back_btn are missing, only
      // back_btn is reported.
      id = R.id.home_search_button;
      ImageView homeSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchButton == null) {
        break missingId;
      }

      id = R.id.home_search_edit_text;
      EditText homeSearchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEditText == null) {
        break missingId;
      }

      id = R.id.music_res_btn;
      TextView musicResBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicResBtn == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_info;
      TextView teacherInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfo == null) {
        break missingId;
      }

      id = R.id.teacher_music_recycle;
      // The RecyclerView is looked up the same way as the plain views. An ID missing from the
      // layout leaves it null and breaks out.
      RecyclerView teacherMusicRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teacherMusicRecycle == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.video_res_btn;
      TextView videoResBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoResBtn == null) {
        break missingId;
      }

      id = R.id.word_res_btn;
      TextView wordResBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordResBtn == null) {
        break missingId;
      }

      // rootView is only cast here, so if the cast fails, all eleven lookups have already run.
      return new ActivityHelpBinding((LinearLayout) rootView, backBtn, homeSearchButton,
          homeSearchEditText, musicResBtn, teacherAvatar, teacherInfo, teacherMusicRecycle,
          teacherName, timeBatteryView, videoResBtn, wordResBtn);
    }
    // getResourceName returns the package:id/entry form, so a missing word_res_btn appears in the
    // message under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
