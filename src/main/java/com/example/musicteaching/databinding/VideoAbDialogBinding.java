/*
 * Holds typed references to the views of the video_ab_dialog layout: a PlayerView, a RangeSeekBar,
 * two time labels and the close, confirm and back buttons, all under a LinearLayout root. A caller
 * gets an instance either from inflate, which builds the layout and then passes its root to bind,
 * or from bind on a view that is already inflated. bind looks up the seven children by ID in a
 * fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names that ID. Only when every lookup succeeds does it call the private constructor, so each
 * public field is non-null and set once.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;
import com.jaygoo.widget.RangeSeekBar;

import androidx.viewbinding.ViewBindings;

public final class VideoAbDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView abVideo;

  @NonNull
  public final TextView backOldBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RangeSeekBar rangeSlider;

  @NonNull
  public final TextView tvATime;

  @NonNull
  public final TextView tvBTime;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private VideoAbDialogBinding(@NonNull LinearLayout rootView, @NonNull PlayerView abVideo,
      @NonNull TextView backOldBtn, @NonNull ImageView closeBtn, @NonNull TextView confirmBtn,
      @NonNull RangeSeekBar rangeSlider, @NonNull TextView tvATime, @NonNull TextView tvBTime) {
    this.rootView = rootView;
    this.abVideo = abVideo;
    this.backOldBtn = backOldBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.rangeSlider = rangeSlider;
    this.tvATime = tvATime;
    this.tvBTime = tvBTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAbDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the returned root
    // is the layout's own LinearLayout and not the parent; passing parent still lets the inflater
    // create layout params that fit it.
    View root = inflater.inflate(R.layout.video_ab_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAbDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Any break leaves this labelled block and skips the return, so control reaches the throw with
    // id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.ab_video;
      PlayerView abVideo = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (abVideo == null) {
        break missingId;
      }

      id = R.id.back_old_btn;
      TextView backOldBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backOldBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSeekBar rangeSlider = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.tv_a_time;
      TextView tvATime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvATime == null) {
        break missingId;
      }

      id = R.id.tv_b_time;
      TextView tvBTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new VideoAbDialogBinding((LinearLayout) rootView, abVideo, backOldBtn, closeBtn,
          confirmBtn, rangeSlider, tvATime, tvBTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // view's name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
