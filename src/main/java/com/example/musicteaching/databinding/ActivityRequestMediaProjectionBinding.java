/*
 * Wraps the activity_request_media_projection layout, whose FrameLayout root has no child views
 * bound. Inflation through either overload ends in bind, which only null-checks and casts the
 * root.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.musicteaching.R;

public final class ActivityRequestMediaProjectionBinding {
  private final FrameLayout rootView;

  private ActivityRequestMediaProjectionBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRequestMediaProjectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, and addView attaches it only when attachToParent is
   * true, which requires a non-null parent.
   */
  public static ActivityRequestMediaProjectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_media_projection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root is validated: null gives NullPointerException and a non-FrameLayout gives
   * ClassCastException.
   */
  public static ActivityRequestMediaProjectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRequestMediaProjectionBinding((FrameLayout) rootView);
  }
}
