/*
 * Holds the views of one entry from the home_music_top_item layout: an image, a count text, a name
 * text, a flag image and the root. inflate creates the views and delegates to bind. bind looks up
 * the four children in order and stops at the first absent one, reporting its resource name;
 * otherwise it returns a holder whose fields are all non-null. The root is reachable both through
 * getRoot and through the musicTopItem field.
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

public final class HomeMusicTopItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeMusicImg;

  @NonNull
  public final TextView homeMusicItemCount;

  @NonNull
  public final TextView homeMusicItemName;

  @NonNull
  public final ImageView musicMoneyFlag;

  /**
   * Same object as the root; bind assigns the cast root here instead of searching for an ID.
   */
  @NonNull
  public final RelativeLayout musicTopItem;

  private HomeMusicTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeMusicImg, @NonNull TextView homeMusicItemCount,
      @NonNull TextView homeMusicItemName, @NonNull ImageView musicMoneyFlag,
      @NonNull RelativeLayout musicTopItem) {
    this.rootView = rootView;
    this.homeMusicImg = homeMusicImg;
    this.homeMusicItemCount = homeMusicItemCount;
    this.homeMusicItemName = homeMusicItemName;
    this.musicMoneyFlag = musicMoneyFlag;
    this.musicTopItem = musicTopItem;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMusicTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMusicTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so bind always
    // receives the row root.
    View root = inflater.inflate(R.layout.home_music_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMusicTopItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Each step records its ID before the lookup, so breaking out leaves id pointing at the view
    // that was not found. For example, with home_music_img present but home_music_item_count
    // missing, the message names the count view.
    missingId: {
      id = R.id.home_music_img;
      ImageView homeMusicImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMusicImg == null) {
        break missingId;
      }

      id = R.id.home_music_item_count;
      TextView homeMusicItemCount = ViewBindings.findChildViewById(rootView, id);
      if (homeMusicItemCount == null) {
        break missingId;
      }

      id = R.id.home_music_item_name;
      TextView homeMusicItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeMusicItemName == null) {
        break missingId;
      }

      // HelpRecycleItemBinding looks up an ID of the same name, but each lookup searches only
      // below the root it is given, so the two bindings do not collide.
      id = R.id.music_money_flag;
      ImageView musicMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (musicMoneyFlag == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the constructor runs.
      RelativeLayout musicTopItem = (RelativeLayout) rootView;

      return new HomeMusicTopItemBinding((RelativeLayout) rootView, homeMusicImg, homeMusicItemCount,
          homeMusicItemName, musicMoneyFlag, musicTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
