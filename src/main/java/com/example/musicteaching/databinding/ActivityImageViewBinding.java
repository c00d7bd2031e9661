/*
 * Gives typed access to the activity_image_view layout, a LinearLayout root with a back button, an
 * ImageView, a TimeBatteryView and a title text view. bind must find all four by ID before the
 * private constructor runs, and both inflate overloads end in bind.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * This class loads nothing into the image; it holds the view exactly as bind found it.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  @NonNull
  public final TextView webTitle;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView imageView, @NonNull TimeBatteryView timeBatteryView,
      @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageView = imageView;
    this.timeBatteryView = timeBatteryView;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view and can be cast
    // in bind.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checked in the constructor's argument order; the first failure wins, and its ID stays in
      // id for the message.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ActivityImageViewBinding((LinearLayout) rootView, backBtn, imageView,
          timeBatteryView, webTitle);
    }
    // Example: if only web_title is absent, the first three lookups pass and the message names
    // web_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
