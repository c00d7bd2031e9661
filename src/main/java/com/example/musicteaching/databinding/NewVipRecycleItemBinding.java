/*
 * Binds the new_vip_recycle_item layout, whose root must be a LinearLayout, to two typed fields,
 * musicCover and musicText. inflate builds the tree and calls bind, which finds both children by
 * id and throws with the missing id's name if either is absent, so a returned instance never holds
 * null.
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

public final class NewVipRecycleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView musicCover;

  @NonNull
  public final TextView musicText;

  private NewVipRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView musicCover,
      @NonNull TextView musicText) {
    this.rootView = rootView;
    this.musicCover = musicCover;
    this.musicText = musicText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVipRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVipRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not parent, is returned and bound; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_vip_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVipRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.music_cover;
      ImageView musicCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.music_cover);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_text;
      TextView musicText = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_text);
      if (musicText == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      return new NewVipRecycleItemBinding((LinearLayout) rootView, musicCover, musicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
