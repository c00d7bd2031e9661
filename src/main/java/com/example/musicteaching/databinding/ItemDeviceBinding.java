/*
 * Wraps the item_device layout, a RelativeLayout with one image and two lines of text. inflate
 * inflates the layout and forwards the root to bind. bind fetches the image, then line one, then
 * line two, and returns a holder only when all three exist. A missing view ends the lookup at once
 * with a NullPointerException naming that view's resource.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDeviceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listviewItemImage;

  @NonNull
  public final TextView listviewItemLineOne;

  @NonNull
  public final TextView listviewItemLineTwo;

  private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView listviewItemImage,
      @NonNull TextView listviewItemLineOne, @NonNull TextView listviewItemLineTwo) {
    this.rootView = rootView;
    this.listviewItemImage = listviewItemImage;
    this.listviewItemLineOne = listviewItemLineOne;
    this.listviewItemLineTwo = listviewItemLineTwo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // id always holds the ID of the last lookup tried, so after a break it identifies the gap. For
    // example, with the image and line one present but line two missing, the message names
    // listview_item_line_two.
    missingId: {
      id = R.id.listview_item_image;
      ImageView listviewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemImage == null) {
        break missingId;
      }

      id = R.id.listview_item_line_one;
      TextView listviewItemLineOne = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemLineOne == null) {
        break missingId;
      }

      id = R.id.listview_item_line_two;
      TextView listviewItemLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemLineTwo == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, otherwise this cast throws.
      return new ItemDeviceBinding((RelativeLayout) rootView, listviewItemImage,
          listviewItemLineOne, listviewItemLineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
