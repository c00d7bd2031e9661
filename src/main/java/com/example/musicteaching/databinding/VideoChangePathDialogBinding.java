/*
 * Wraps the video_change_path_dialog layout: a LinearLayout root with five TextView buttons and an
 * ImageView close button. inflate creates the view tree and passes its root to bind, and bind can
 * also be applied directly to a view inflated elsewhere. bind checks the six children in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding always has every field set.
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

import androidx.viewbinding.ViewBindings;

public final class VideoChangePathDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accBtn;

  @NonNull
  public final TextView changpuBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView demoBtn;

  @NonNull
  public final TextView gangqinyinBtn;

  @NonNull
  public final TextView yuanchangBtn;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private VideoChangePathDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView accBtn,
      @NonNull TextView changpuBtn, @NonNull ImageView closeBtn, @NonNull TextView demoBtn,
      @NonNull TextView gangqinyinBtn, @NonNull TextView yuanchangBtn) {
    this.rootView = rootView;
    this.accBtn = accBtn;
    this.changpuBtn = changpuBtn;
    this.closeBtn = closeBtn;
    this.demoBtn = demoBtn;
    this.gangqinyinBtn = gangqinyinBtn;
    this.yuanchangBtn = yuanchangBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChangePathDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChangePathDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the view handed to bind is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.video_change_path_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChangePathDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return below and reaches the throw with id set to
    // the failing lookup's ID.
    missingId: {
      id = R.id.acc_btn;
      TextView accBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accBtn == null) {
        break missingId;
      }

      // If several IDs are missing, only the first one in this order is reported; accBtn is
      // checked before this one.
      id = R.id.changpu_btn;
      TextView changpuBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changpuBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.demo_btn;
      TextView demoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (demoBtn == null) {
        break missingId;
      }

      id = R.id.gangqinyin_btn;
      TextView gangqinyinBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gangqinyinBtn == null) {
        break missingId;
      }

      id = R.id.yuanchang_btn;
      TextView yuanchangBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yuanchangBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be of that type.
      return new VideoChangePathDialogBinding((LinearLayout) rootView, accBtn, changpuBtn,
          closeBtn, demoBtn, gangqinyinBtn, yuanchangBtn);
    }
    // The resource name makes the error message say which view is missing instead of printing a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
