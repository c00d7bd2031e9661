/*
 * Holds the avatar image and name text of one teacher entry inflated from
 * home_teacher_recycle_item, together with its LinearLayout root. bind finds the avatar first and
 * then the name, and throws with the resource name of the first one that is missing. inflate
 * inflates the layout and calls bind.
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

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class HomeTeacherRecycleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  private HomeTeacherRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTeacherRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTeacherRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to size the root; the returned row is attached, if at all, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.home_teacher_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTeacherRecycleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // The avatar is checked before the name, so a layout lacking both reports teacher_avatar.
    missingId: {
      id = R.id.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new HomeTeacherRecycleItemBinding((LinearLayout) rootView, teacherAvatar,
          teacherName);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
