/*
 * Holds the ConstraintLayout root and seventeen child views of the activity_teacher_new_music
 * layout: the same search, teacher and resource-button views as the LinearLayout-rooted teacher
 * layout, plus three extra LinearLayout containers. inflate creates the hierarchy detached,
 * attaches it to the parent on request, and passes it to bind. bind resolves every id in
 * alphabetical order and stops at the first miss. It then throws a NullPointerException naming
 * that id, so a returned binding never holds a null field.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherNewMusicBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final ImageView homeSearchButton;

  public final EditText homeSearchEditText;

  /**
   * llCenter1, llLeft1 and llLeft2 exist only in this layout; code shared with the other teacher
   * binding cannot reach them through a common type, since the two classes share no supertype.
   */
  public final LinearLayout llCenter1;

  public final LinearLayout llLeft1;

  public final LinearLayout llLeft2;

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
   * Eighteen parameters in alphabetical order; many share a type, so a misordered argument
   * compiles yet binds the wrong view.
   */
  private ActivityTeacherNewMusicBinding(ConstraintLayout rootView, ImageView backBtn,
      ImageView homeSearchButton, EditText homeSearchEditText,
      LinearLayout llCenter1, LinearLayout llLeft1, LinearLayout llLeft2,
      LinearLayout llNoData, TextView musicResBtn, ImageView teacherAvatar,
      TextView teacherInfo, RecyclerView teacherMusicRecycle, TextView teacherName,
      RecyclerView teacherTypeButtonRecyclerView, TimeBatteryView timeBatteryView,
      TextView tvGoRequestMusics, TextView videoResBtn, TextView wordResBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.llCenter1 = llCenter1;
    this.llLeft1 = llLeft1;
    this.llLeft2 = llLeft2;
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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTeacherNewMusicBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root comes back without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityTeacherNewMusicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root; attaching through
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_teacher_new_music, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTeacherNewMusicBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each search so the break leaves it naming the failing view; with
      // ll_left1 and ll_no_data both absent, the error reports ll_left1 because it is checked
      // first.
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
      EditText homeSearchEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.home_search_edit_text);
      if (homeSearchEditText == null) {
        break missingId;
      }

      id = R.id.ll_center1;
      // The three container lookups run between the search field and the no-data panel, following
      // alphabetical order of the ids.
      LinearLayout llCenter1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_center1);
      if (llCenter1 == null) {
        break missingId;
      }

      id = R.id.ll_left1;
      LinearLayout llLeft1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_left1);
      if (llLeft1 == null) {
        break missingId;
      }

      id = R.id.ll_left2;
      LinearLayout llLeft2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_left2);
      if (llLeft2 == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      // The same no-data id as in the search and teacher layouts; each binding resolves it within
      // its own root only.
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
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each check branch to the error path.
      RecyclerView teacherTypeButtonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.teacher_type_button_recycler_view);
      if (teacherTypeButtonRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, R.id.timeBatteryView);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.tv_go_request_musics;
      // Uses the plural id tv_go_request_musics, as the LinearLayout teacher layout does.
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

      // Reached after all seventeen lookups; only the root cast can still fail here.
      return new ActivityTeacherNewMusicBinding((ConstraintLayout) rootView, backBtn,
          homeSearchButton, homeSearchEditText, llCenter1, llLeft1, llLeft2, llNoData, musicResBtn,
          teacherAvatar, teacherInfo, teacherMusicRecycle, teacherName, teacherTypeButtonRecyclerView,
          timeBatteryView, tvGoRequestMusics, videoResBtn, wordResBtn);
    }
    // getResourceName turns the int id into package:type/entry form, e.g.
    // com.example.musicteaching:id/ll_center1, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
