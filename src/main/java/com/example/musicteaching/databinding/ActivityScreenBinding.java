/*
 * Looks up the views of the activity_screen layout by id and holds them, with the LinearLayout
 * root, in one immutable object. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityScreenBinding {
  private final LinearLayout rootView;

  public final ImageView backBtn;

  public final TimeBatteryView timeBatteryView;

  private ActivityScreenBinding(LinearLayout rootView, ImageView backBtn,
      TimeBatteryView timeBatteryView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.timeBatteryView = timeBatteryView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScreenBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Ids are checked in field order; if both views are missing, only back_btn is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, R.id.timeBatteryView);
      if (timeBatteryView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityScreenBinding((LinearLayout) rootView, backBtn, timeBatteryView);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.example.musicteaching:id/timeBatteryView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
