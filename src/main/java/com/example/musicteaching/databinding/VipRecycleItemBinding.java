/*
 * Binds the vip_recycle_item layout, a LinearLayout row holding a cover ImageView and two
 * TextViews for a name and a description. inflate creates the row, attaching it to a parent only
 * when asked, and bind fills the three public fields by id in the order music_cover, music_desc,
 * music_name. A holder is returned only once all three are found; otherwise bind throws naming the
 * first one missing.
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

public final class VipRecycleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView musicCover;

  @NonNull
  public final TextView musicDesc;

  @NonNull
  public final TextView musicName;

  private VipRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView musicCover,
      @NonNull TextView musicDesc, @NonNull TextView musicName) {
    this.rootView = rootView;
    this.musicCover = musicCover;
    this.musicDesc = musicDesc;
    this.musicName = musicName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the row take layout params from parent while
    // the add is left to addView below; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.vip_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.music_cover;
      ImageView musicCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (musicCover == null) {
        break missingId;
      }
      id = R.id.music_desc;
      TextView musicDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicDesc == null) {
        break missingId;
      }
      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new VipRecycleItemBinding((LinearLayout) rootView, musicCover, musicDesc, musicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
