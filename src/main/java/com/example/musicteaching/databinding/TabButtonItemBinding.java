/*
 * Binds one tab_button_item layout, whose LinearLayout root doubles as buttonItem, to its image
 * and title views. inflate creates the tree and passes it to bind. bind casts the root, then finds
 * tab_img and tab_title in turn, throwing a NullPointerException that names the first one missing.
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

public final class TabButtonItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout buttonItem;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabTitle;

  private TabButtonItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonItem,
      @NonNull ImageView tabImg, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
    this.tabImg = tabImg;
    this.tabTitle = tabTitle;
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
  public static TabButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the returned view is the tab root that bind needs. The next line attaches
    // it only on request, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.tab_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any id is recorded. A root that is not a LinearLayout fails here
      // with ClassCastException before either child is checked. No break can happen before id is
      // first assigned below, so the throw always has an id to name.
      LinearLayout buttonItem = (LinearLayout) rootView;

      id = R.id.tab_img;
      // The cast fails with ClassCastException if a tab_img view exists but is not an ImageView.
      ImageView tabImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tab_img);
      if (tabImg != null) {
      }
      else {
        break missingId;
      }
      id = R.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab_title);
      if (tabTitle != null) {
      }
      else {
        break missingId;
      }

      // The root is cast a second time here, to the same object already held in buttonItem.
      return new TabButtonItemBinding((LinearLayout) rootView, buttonItem, tabImg, tabTitle);
    }
    // Names the missing id in full, for example ending in :id/tab_title when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
