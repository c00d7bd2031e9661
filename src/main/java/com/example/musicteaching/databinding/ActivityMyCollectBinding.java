/*
 * Keeps typed references to the back button, collect list, search field, search button and
 * time/battery view of the activity_my_collect layout, so callers skip repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that is already
 * inflated. bind checks that every listed child exists, then casts the root to LinearLayout and
 * stores everything in final fields. After construction the object only returns what it was given
 * and holds no other state.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyCollectBinding {
  /**
   * Both getRoot and getRootLayout return this view; getRoot exposes it only as a plain View.
   */
  private final LinearLayout rootView;

  public final ImageView backBtn;

  public final RecyclerView collectMusicListRecycle;

  public final ImageView homeSearchButton;

  public final EditText homeSearchEditText;

  public final TimeBatteryView timeBatteryView;

  private ActivityMyCollectBinding(LinearLayout rootView, ImageView backBtn,
      RecyclerView collectMusicListRecycle, ImageView homeSearchButton,
      EditText homeSearchEditText, TimeBatteryView timeBatteryView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.collectMusicListRecycle = collectMusicListRecycle;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.timeBatteryView = timeBatteryView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a parent.
   */
  public static ActivityMyCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so a non-null parent only supplies layout parameters, and
   * attaching happens through the explicit addView. If attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  public static ActivityMyCollectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the absent id if any child is missing. A ClassCastException
   * follows if rootView is not a LinearLayout or a found child has another type.
   */
  public static ActivityMyCollectBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collect_music_list_recycle;
      RecyclerView collectMusicListRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (collectMusicListRecycle == null) {
        break missingId;
      }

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

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      return new ActivityMyCollectBinding((LinearLayout) rootView, backBtn, collectMusicListRecycle,
          homeSearchButton, homeSearchEditText, timeBatteryView);
    }
    // id still holds the value assigned just before the failed lookup. For example, if back_btn is
    // found but collect_music_list_recycle is not, the message names collect_music_list_recycle;
    // getResourceName turns the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
