/*
 * Wraps the activity_register layout, whose ConstraintLayout root has no child views bound. Both
 * inflate overloads end in bind, which only rejects a null root and casts it.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicteaching.R;

public final class ActivityRegisterBinding {
  private final ConstraintLayout rootView;

  private ActivityRegisterBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message rootView. A root that is not a
   * ConstraintLayout throws ClassCastException at the cast, and no children are looked up.
   */
  public static ActivityRegisterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRegisterBinding((ConstraintLayout) rootView);
  }
}
