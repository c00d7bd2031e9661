/*
 * Holds only the RelativeLayout root of item_dialog_upload_videos. bind needs no child views, so
 * it checks the root for null and casts it.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

public final class ItemDialogUploadVideosBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemDialogUploadVideosBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogUploadVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogUploadVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_upload_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogUploadVideosBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit guard is the only check, and it throws
    // a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new ItemDialogUploadVideosBinding((RelativeLayout) rootView);
  }
}
