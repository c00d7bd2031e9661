/*
 * Holds the single title text view of item_teacher_title and its LinearLayout root. bind finds the
 * text view by ID and throws with its resource name if it is absent. inflate inflates the layout,
 * optionally adds it to a parent, then calls bind.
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

public final class ItemTeacherTitleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTeacherTitle;

  private ItemTeacherTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvTeacherTitle) {
    this.rootView = rootView;
    this.itemTvTeacherTitle = itemTvTeacherTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_teacher_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.item_tv_teacher_title;
      TextView itemTvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTeacherTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemTeacherTitleBinding((LinearLayout) rootView, itemTvTeacherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
