/*
 * Holds the fourteen child views of the activity_teacher_music layout and its LinearLayout root,
 * each found once by id. Inflation always goes through bind, which walks the ids in alphabetical
 * order and keeps the current id in a local. It exits at the first view not found with a
 * NullPointerException naming it. An instance exists only when every lookup succeeded, so all its
 * public fields are non-null.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherMusicBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView backBtn;

  public final ImageView homeSearchButton;

  /**
   * Typed as EditText, so a layout view with this id must be an EditText or the cast in bind
   * fails.
   */
  public final EditText homeSearchEditText;

  public final LinearLayout llNoData;

  public final TextView musicResBtn;

  public final ImageView teacherAvatar;

  public final TextView teacherInfo;

  public final RecyclerView teacherMusicRecycle;

  public final TextView teacherName;

  public final RecyclerView teacherTypeButtonRecyclerView;

  public final TimeBatteryView timeBatteryView;

  public final TextView tvGoRequestMusics;

  public final TextView videoResBtn;

  public final TextView wordResBtn;

  /**
   * Parameters follow the same alphabetical order as the lookups; swapping two views of the same
   * type here would compile but bind them to the wrong fields.
   */
  private ActivityTeacherMusicBinding(LinearLayout rootView, ImageView backBtn,
      ImageView homeSearchButton, EditText homeSearchEditText, LinearLayout llNoData,
      TextView musicResBtn, ImageView teacherAvatar, TextView teacherInfo,
      RecyclerView teacherMusicRecycle, TextView teacherName,
      RecyclerView teacherTypeButtonRecyclerView, TimeBatteryView timeBatteryView,
      TextView tvGoRequestMusics, TextView videoResBtn, TextView wordResBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.llNoData = llNoData;
    this.musicResBtn = musicResBtn;
    this.teacherAvatar = teacherAvatar;
    this.teacherInfo = teacherInfo;
    this.teacherMusicRecycle = teacherMusicRecycle;
    this.teacherName = teacherName;
    this.teacherTypeButtonRecyclerView = teacherTypeButtonRecyclerView;
    this.timeBatteryView = timeBatteryView;
    this.tvGoRequestMusics = tvGoRequestMusics;
    this.videoResBtn = videoResBtn;
    this.wordResBtn = wordResBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTeacherMusicBinding inflate(LayoutInflater inflater) {
    // No parent, not attached: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static ActivityTeacherMusicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflate call so it returns the layout root, not the
    // parent; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_teacher_music, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTeacherMusicBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id names the view that was not found;
      // a layout missing only teacher_info fails there with that id even though earlier views
      // matched.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.home_search_button;
      ImageView homeSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.home_search_button);
      if (homeSearchButton == null) {
        break missingId;
      }

      id = R.id.home_search_edit_text;
      // findChildViewById searches below rootView; the casts assume each id is on a view of the
      // declared type.
      EditText homeSearchEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.home_search_edit_text);
      if (homeSearchEditText == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.music_res_btn;
      TextView musicResBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_res_btn);
      if (musicResBtn == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.teacher_avatar);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_info;
      TextView teacherInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacher_info);
      if (teacherInfo == null) {
        break missingId;
      }

      id = R.id.teacher_music_recycle;
      RecyclerView teacherMusicRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.teacher_music_recycle);
      if (teacherMusicRecycle == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacher_name);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_type_button_recycler_view;
      RecyclerView teacherTypeButtonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.teacher_type_button_recycler_view);
      if (teacherTypeButtonRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, R.id.timeBatteryView);
      if (timeBatteryView == null) {
        break missingId;
      }

      // Note the plural id tv_go_request_musics, distinct from tv_go_request_music used by the
      // search layout.
      id = R.id.tv_go_request_musics;
      TextView tvGoRequestMusics = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_go_request_musics);
      if (tvGoRequestMusics == null) {
        break missingId;
      }

      id = R.id.video_res_btn;
      TextView videoResBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_res_btn);
      if (videoResBtn == null) {
        break missingId;
      }

      id = R.id.word_res_btn;
      TextView wordResBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.word_res_btn);
      if (wordResBtn == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root cast to LinearLayout still throws
      // ClassCastException if the layout root is another type.
      return new ActivityTeacherMusicBinding((LinearLayout) rootView, backBtn, homeSearchButton,
          homeSearchEditText, llNoData, musicResBtn, teacherAvatar, teacherInfo, teacherMusicRecycle,
          teacherName, teacherTypeButtonRecyclerView, timeBatteryView, tvGoRequestMusics,
          videoResBtn, wordResBtn);
    }
    // getResourceName yields package:type/entry, e.g. com.example.musicteaching:id/word_res_btn,
    // so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
