/*
 * Binds the poster_page layout, whose root is a NestedScrollView, to three typed child references.
 * inflate creates the tree and delegates to bind, which finds ll_info, tv_first_time and
 * tv_vip_function in that order. bind throws a NullPointerException naming the first of these that
 * is missing, so a returned binding always has all three set.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class PosterPageBinding {
  /**
   * Typed as NestedScrollView. The cast when bind constructs the object fails if the layout's root
   * is some other class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvVipFunction;

  private PosterPageBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llInfo,
      @NonNull TextView tvFirstTime, @NonNull TextView tvVipFunction) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvFirstTime = tvFirstTime;
    this.tvVipFunction = tvVipFunction;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static PosterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the poster root. The next line
    // attaches it only when asked, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.poster_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If both TextView ids are missing, only tv_first_time is named, because the block leaves at
    // the first null.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo != null) {
      }
      else {
        break missingId;
      }
      id = R.id.tv_first_time;
      TextView tvFirstTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_first_time);
      if (tvFirstTime != null) {
      }
      else {
        break missingId;
      }
      id = R.id.tv_vip_function;
      TextView tvVipFunction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_vip_function);
      if (tvVipFunction != null) {
      }
      else {
        break missingId;
      }

      // The root cast comes last, so a wrong root class is detected only after all three children
      // have been found.
      return new PosterPageBinding((NestedScrollView) rootView, llInfo, tvFirstTime, tvVipFunction);
    }
    // The message carries the full resource name, for example one ending in :id/tv_vip_function.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
