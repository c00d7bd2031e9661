/*
 * Holds the views of the video_rate_dialog layout: a LinearLayout root with a RecyclerView list, a
 * confirm button, a back button and a close button. inflate creates the tree and passes its root
 * to bind, which can also be used on a view inflated elsewhere. bind checks the four children in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. The
 * RecyclerView is only bound here; its adapter and layout manager have to be set by the caller
 * before it shows anything.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class VideoRateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backOldBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmRateBtn;

  @NonNull
  public final RecyclerView rateRecycle;

  /**
   * Private; bind calls it only once all four children have been found.
   */
  private VideoRateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView backOldBtn,
      @NonNull ImageView closeBtn, @NonNull TextView confirmRateBtn,
      @NonNull RecyclerView rateRecycle) {
    this.rootView = rootView;
    this.backOldBtn = backOldBtn;
    this.closeBtn = closeBtn;
    this.confirmRateBtn = confirmRateBtn;
    this.rateRecycle = rateRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attachment is done with addView below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.video_rate_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leads to the throw, with id holding the
    // failed lookup's ID.
    missingId: {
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

      id = R.id.confirm_rate_btn;
      TextView confirmRateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmRateBtn == null) {
        break missingId;
      }

      id = R.id.rate_recycle;
      RecyclerView rateRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rateRecycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoRateDialogBinding((LinearLayout) rootView, backOldBtn, closeBtn,
          confirmRateBtn, rateRecycle);
    }
    // Converts the integer ID into its resource name so the error message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
