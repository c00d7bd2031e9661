/*
 * Binds a row from home_music_top_share_item that holds two image slots and two flag images. bind
 * looks up the four image views in the order image 1, image 2, flag 1, flag 2. It returns a holder
 * only when all four exist and otherwise throws with the first missing view's resource name.
 * inflate is a thin front end that inflates the layout and hands the root to bind.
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

public final class HomeMusicTopShareItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeMusicShareImg1;

  @NonNull
  public final ImageView homeMusicShareImg2;

  @NonNull
  public final ImageView musicMoneyFlag1;

  @NonNull
  public final ImageView musicMoneyFlag2;

  /**
   * Only stores views already found by bind, so every field is non-null once the constructor
   * returns.
   */
  private HomeMusicTopShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeMusicShareImg1, @NonNull ImageView homeMusicShareImg2,
      @NonNull ImageView musicMoneyFlag1, @NonNull ImageView musicMoneyFlag2) {
    this.rootView = rootView;
    this.homeMusicShareImg1 = homeMusicShareImg1;
    this.homeMusicShareImg2 = homeMusicShareImg2;
    this.musicMoneyFlag1 = musicMoneyFlag1;
    this.musicMoneyFlag2 = musicMoneyFlag2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMusicTopShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMusicTopShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, parent must be non-null because the next step
    // calls addView on it.
    View root = inflater.inflate(R.layout.home_music_top_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMusicTopShareItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // If flag 1 is missing while both images exist, the third check breaks out with id holding
    // music_money_flag_1, and that name is what the exception reports.
    missingId: {
      id = R.id.home_music_share_img_1;
      ImageView homeMusicShareImg1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMusicShareImg1 == null) {
        break missingId;
      }

      id = R.id.home_music_share_img_2;
      ImageView homeMusicShareImg2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMusicShareImg2 == null) {
        break missingId;
      }

      id = R.id.music_money_flag_1;
      ImageView musicMoneyFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (musicMoneyFlag1 == null) {
        break missingId;
      }

      id = R.id.music_money_flag_2;
      ImageView musicMoneyFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (musicMoneyFlag2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast.
      return new HomeMusicTopShareItemBinding((LinearLayout) rootView, homeMusicShareImg1,
          homeMusicShareImg2, musicMoneyFlag1, musicMoneyFlag2);
    }
    // Converts the numeric ID back to its resource name, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
