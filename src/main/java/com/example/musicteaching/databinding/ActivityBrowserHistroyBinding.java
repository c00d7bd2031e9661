/*
 * Gives typed access to the activity_browser_histroy layout: a LinearLayout root with a back
 * button, a RecyclerView and a TimeBatteryView. inflate builds the view tree, and bind resolves
 * the three children by ID, failing fast if any of them is absent.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityBrowserHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the view that bind
   * found.
   */
  @NonNull
  public final RecyclerView browserHistoryListRecycle;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  private ActivityBrowserHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView browserHistoryListRecycle,
      @NonNull TimeBatteryView timeBatteryView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.browserHistoryListRecycle = browserHistoryListRecycle;
    this.timeBatteryView = timeBatteryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browser_histroy, parent, false);
    // Attaching happens before bind runs. If a required view is missing and bind then throws, the
    // root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserHistroyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order, back_btn first, and that order decides
      // which ID is reported when several are absent.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.browser_history_list_recycle;
      RecyclerView browserHistoryListRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (browserHistoryListRecycle == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      // The root is only cast here, so a root that is not a LinearLayout throws ClassCastException
      // after all three lookups have succeeded.
      return new ActivityBrowserHistroyBinding((LinearLayout) rootView, backBtn,
          browserHistoryListRecycle, timeBatteryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
