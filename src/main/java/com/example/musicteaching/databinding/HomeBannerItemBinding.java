/*
 * Wraps the home_banner_item layout: inflate builds it and passes the root to bind, which finds
 * the single bannerImg image view and pairs it with the LinearLayout root, failing with the
 * missing view's resource name if the image is absent.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class HomeBannerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  private HomeBannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the banner root and not the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.bannerImg;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new HomeBannerItemBinding((LinearLayout) rootView, bannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
