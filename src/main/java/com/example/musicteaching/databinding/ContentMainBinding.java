/*
 * Gives typed access to the deviceListView list and the layoutDeviceEmpty container of the
 * content_main layout, whose root must be a FrameLayout. inflate builds the tree and passes its
 * root to bind. bind looks up both children in order and throws a NullPointerException naming the
 * first missing id.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class ContentMainBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both fields come from the ids of the same name in bind; this class does not change their
   * visibility or contents.
   */
  @NonNull
  public final ListView deviceListView;

  @NonNull
  public final LinearLayout layoutDeviceEmpty;

  private ContentMainBinding(@NonNull FrameLayout rootView, @NonNull ListView deviceListView,
      @NonNull LinearLayout layoutDeviceEmpty) {
    this.rootView = rootView;
    this.deviceListView = deviceListView;
    this.layoutDeviceEmpty = layoutDeviceEmpty;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id holds the id being looked up, so if deviceListView is found but layoutDeviceEmpty is not,
    // the message names layoutDeviceEmpty.
    missingId: {
      id = R.id.deviceListView;
      ListView deviceListView = ViewBindings.findChildViewById(rootView, R.id.deviceListView);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.layoutDeviceEmpty;
      LinearLayout layoutDeviceEmpty = ViewBindings.findChildViewById(rootView, R.id.layoutDeviceEmpty);
      if (layoutDeviceEmpty == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children were found.
      return new ContentMainBinding((FrameLayout) rootView, deviceListView, layoutDeviceEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
