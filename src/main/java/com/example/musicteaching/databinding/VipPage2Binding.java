/*
 * Binds the vip_page2 layout, whose NestedScrollView root holds one required LinearLayout,
 * ll_info. Both inflate overloads inflate without attaching through the inflater and pass the root
 * to bind, which finds ll_info under it and returns the holder, or throws a NullPointerException
 * carrying ll_info's resource name when it is absent.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class VipPage2Binding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llInfo;

  private VipPage2Binding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llInfo) {
    this.rootView = rootView;
    this.llInfo = llInfo;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_page2, parent, false);
    // addView is called on parent here, so a null parent with attachToParent true fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child if it is missing.
    int id;
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException.
      return new VipPage2Binding((NestedScrollView) rootView, llInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
