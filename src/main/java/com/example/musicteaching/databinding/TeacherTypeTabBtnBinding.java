/*
 * Binds one teacher_type_tab_btn layout, a LinearLayout root that is also exposed as
 * teacherTypeBtnLinear, to its single tab_title TextView. inflate builds the tree and delegates to
 * bind. bind throws a NullPointerException naming tab_title if that view is absent, and otherwise
 * returns a binding in which both layout fields are the same root object.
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

public final class TeacherTypeTabBtnBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  /**
   * Aliases rootView, because bind fills it from the root itself and not from a lookup.
   */
  @NonNull
  public final LinearLayout teacherTypeBtnLinear;

  private TeacherTypeTabBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle,
      @NonNull LinearLayout teacherTypeBtnLinear) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.teacherTypeBtnLinear = teacherTypeBtnLinear;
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
  public static TeacherTypeTabBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherTypeTabBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the tab root. Attaching is done
    // by the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.teacher_type_tab_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherTypeTabBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_title;
      // This is the only lookup, so a missing tab_title is the only way to reach the throw below.
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab_title);
      if (tabTitle != null) {
      }
      else {
        break missingId;
      }
      // The root is cast only after tab_title is found. A root of another class therefore fails
      // with ClassCastException only when the title exists.
      LinearLayout teacherTypeBtnLinear = (LinearLayout) rootView;

      return new TeacherTypeTabBtnBinding((LinearLayout) rootView, tabTitle, teacherTypeBtnLinear);
    }
    // The message ends in :id/tab_title, the only id that can be recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
