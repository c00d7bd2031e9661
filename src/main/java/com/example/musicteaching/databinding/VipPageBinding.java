/*
 * Binds the vip_page layout: a NestedScrollView root with a LinearLayout, ll_info, and three
 * TextViews, tv_first, tv_first_time and tv_vip_function. The inflate overloads inflate without
 * attaching through the inflater, optionally add the root to a parent, and hand it to bind. bind
 * checks the children in the order ll_info, tv_first, tv_first_time, tv_vip_function; if both
 * tv_first and tv_vip_function were absent, the exception would name tv_first, since the search
 * stops at the first gap.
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

public final class VipPageBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvVipFunction;

  private VipPageBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llInfo,
      @NonNull TextView tvFirst, @NonNull TextView tvFirstTime, @NonNull TextView tvVipFunction) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvFirst = tvFirst;
    this.tvFirstTime = tvFirstTime;
    this.tvVipFunction = tvVipFunction;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_page, parent, false);
    // addView is called on parent here, so a null parent with attachToParent true fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      id = R.id.tv_first;
      TextView tvFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }
      id = R.id.tv_first_time;
      TextView tvFirstTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }
      id = R.id.tv_vip_function;
      TextView tvVipFunction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipFunction == null) {
        break missingId;
      }
      return new VipPageBinding((NestedScrollView) rootView, llInfo, tvFirst, tvFirstTime,
          tvVipFunction);
    }
    // id still holds the value set just before the break, so the message names the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
