/*
 * Binds one up_video_item layout, whose root is a LinearLayout, to its single demoUploadBtn
 * TextView. inflate creates the tree and passes it to bind. bind either returns a binding with
 * that view found or throws a NullPointerException naming the missing id.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class UpVideoItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind's cast fails with ClassCastException if the demoUploadBtn view has
   * an unrelated class.
   */
  @NonNull
  public final TextView demoUploadBtn;

  private UpVideoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView demoUploadBtn) {
    this.rootView = rootView;
    this.demoUploadBtn = demoUploadBtn;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static UpVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this item's root. When attaching is requested,
    // it is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.up_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.demoUploadBtn;
      // This is the single required lookup. If it is absent, the message ends in
      // :id/demoUploadBtn.
      TextView demoUploadBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.demoUploadBtn);
      if (demoUploadBtn != null) {
      }
      else {
        break missingId;
      }

      // The root is cast only after the child has been found, so a wrong root class is reported
      // only when demoUploadBtn exists.
      return new UpVideoItemBinding((LinearLayout) rootView, demoUploadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
