/*
 * Binds the activity_search_work layout: its ConstraintLayout root plus eight child views,
 * including two RecyclerViews, a no-data panel and a title, are found once by id and kept in final
 * fields. inflate inflates the layout detached, optionally adds the root to the parent, and calls
 * bind. bind returns a fully populated object or throws, so no field is ever null on a returned
 * instance.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchWorkBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to it.
   */
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final LinearLayout llNoData;

  public final LinearLayout onlineSearchLinear;

  public final RecyclerView rvMusicType;

  public final RecyclerView searchMusicListRecycle;

  public final TextView searchTitle;

  public final TimeBatteryView timeBatteryView;

  public final TextView tvGoRequestMusic;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySearchWorkBinding(ConstraintLayout rootView, ImageView backBtn,
      LinearLayout llNoData, LinearLayout onlineSearchLinear,
      RecyclerView rvMusicType, RecyclerView searchMusicListRecycle,
      TextView searchTitle, TimeBatteryView timeBatteryView,
      TextView tvGoRequestMusic) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.llNoData = llNoData;
    this.onlineSearchLinear = onlineSearchLinear;
    this.rvMusicType = rvMusicType;
    this.searchMusicListRecycle = searchMusicListRecycle;
    this.searchTitle = searchTitle;
    this.timeBatteryView = timeBatteryView;
    this.tvGoRequestMusic = tvGoRequestMusic;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchWorkBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result has no layout parameters from
    // a parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchWorkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always false here; attaching is done below so the binding still receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_work, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchWorkBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before each lookup so that, on break, it holds exactly the id that failed;
      // checks run alphabetically, so with both search_title and tv_go_request_music absent only
      // search_title is reported.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.online_search_linear;
      LinearLayout onlineSearchLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.online_search_linear);
      if (onlineSearchLinear == null) {
        break missingId;
      }

      id = R.id.rv_music_type;
      RecyclerView rvMusicType = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_music_type);
      if (rvMusicType == null) {
        break missingId;
      }

      id = R.id.search_music_list_recycle;
      RecyclerView searchMusicListRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.search_music_list_recycle);
      if (searchMusicListRecycle == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_title);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, R.id.timeBatteryView);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.tv_go_request_music;
      TextView tvGoRequestMusic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_go_request_music);
      if (tvGoRequestMusic == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivitySearchWorkBinding((ConstraintLayout) rootView, backBtn, llNoData,
          onlineSearchLinear, rvMusicType, searchMusicListRecycle, searchTitle, timeBatteryView,
          tvGoRequestMusic);
    }
    // Resolves the failed id to a readable name such as com.example.musicteaching:id/rv_music_type
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
