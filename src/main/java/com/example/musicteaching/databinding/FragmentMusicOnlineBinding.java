/*
 * Wraps the root LinearLayout of the fragment_music_online layout and ten views found under fixed
 * ids, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind is the only caller of the private
 * constructor: it checks each id in turn and either returns a filled instance or throws, naming
 * the first id it could not find. An instance holds only these references, and they never change
 * after construction.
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

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMusicOnlineBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that type.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so none of them is null once
   * bind has returned.
   */
  public final ImageView homeSearchButton;

  public final EditText homeSearchEditText;

  public final LinearLayout llNoData;

  public final LinearLayout llTop;

  public final RecyclerView onlineMusicRecycle;

  public final LinearLayout onlineSearchLinear;

  public final TextView platformResBtn;

  public final RecyclerView rvMusicType;

  public final TextView tvGoRequestMusics;

  public final TextView userResBtn;

  /**
   * Private, so every instance comes out of bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentMusicOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeSearchButton, @NonNull EditText homeSearchEditText,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llTop,
      @NonNull RecyclerView onlineMusicRecycle, @NonNull LinearLayout onlineSearchLinear,
      @NonNull TextView platformResBtn, @NonNull RecyclerView rvMusicType,
      @NonNull TextView tvGoRequestMusics, @NonNull TextView userResBtn) {
    this.rootView = rootView;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.onlineMusicRecycle = onlineMusicRecycle;
    this.onlineSearchLinear = onlineSearchLinear;
    this.platformResBtn = platformResBtn;
    this.rvMusicType = rvMusicType;
    this.tvGoRequestMusics = tvGoRequestMusics;
    this.userResBtn = userResBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, with no wrapper around it.
    return rootView;
  }

  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so parent only supplies layout params. Attaching is done
    // by hand below, so bind gets the inflated root rather than the parent that inflate would
    // return if attaching.
    View root = inflater.inflate(R.layout.fragment_music_online, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that failed. The
    // block is only left by a break, because the success path returns inside it.
    missingId: {
      id = R.id.home_search_button;
      // A view that exists under this id but has another class fails at this cast with
      // ClassCastException rather than reaching the missing-id path.
      ImageView homeSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchButton == null) {
        break missingId;
      }

      id = R.id.home_search_edit_text;
      EditText homeSearchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEditText == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.online_music_recycle;
      RecyclerView onlineMusicRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (onlineMusicRecycle == null) {
        break missingId;
      }

      id = R.id.online_search_linear;
      LinearLayout onlineSearchLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onlineSearchLinear == null) {
        break missingId;
      }

      id = R.id.platform_res_btn;
      TextView platformResBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (platformResBtn == null) {
        break missingId;
      }

      id = R.id.rv_music_type;
      RecyclerView rvMusicType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMusicType == null) {
        break missingId;
      }

      id = R.id.tv_go_request_musics;
      TextView tvGoRequestMusics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoRequestMusics == null) {
        break missingId;
      }

      id = R.id.user_res_btn;
      TextView userResBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userResBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even when all ten children were found.
      return new FragmentMusicOnlineBinding((LinearLayout) rootView, homeSearchButton,
          homeSearchEditText, llNoData, llTop, onlineMusicRecycle, onlineSearchLinear,
          platformResBtn, rvMusicType, tvGoRequestMusics, userResBtn);
    }
    // Turns the numeric id into its full resource name for the message, so a missing ll_top yields
    // a name ending in "id/ll_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If both ll_top and user_res_btn are absent, the check
    // order stops at ll_top, and user_res_btn is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
