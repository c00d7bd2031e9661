/*
 * Binds one row of the transposition list, whose LinearLayout root serves as the button background
 * and holds a single TextView label. inflate creates the row and passes its root to bind, which
 * casts the root for btnBg and looks up only the label. With a single lookup there is no labelled
 * block: a missing label throws a NullPointerException with its resource name at once.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class VideoTranspostionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBg;

  @NonNull
  public final TextView transpositionName;

  /**
   * rootView and btnBg are the same view; bind passes the root for both.
   */
  private VideoTranspostionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBg, @NonNull TextView transpositionName) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.transpositionName = transpositionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTranspostionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout_* attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTranspostionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, inflating with the parent but without attaching lets the row get layout
    // params that fit the list while leaving the adding of the row to the list itself.
    View root = inflater.inflate(R.layout.video_transpostion_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTranspostionItemBinding bind(@NonNull View rootView) {
    // The root plays the btn_bg role, so it is cast instead of looked up; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout btnBg = (LinearLayout) rootView;

    int id = R.id.transposition_name;
    TextView transpositionName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (transpositionName == null) {
      // getResourceName gives the full name of transposition_name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VideoTranspostionItemBinding((LinearLayout) rootView, btnBg, transpositionName);
  }
}
