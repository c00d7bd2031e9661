/*
 * Binds the video_transposition_dialog layout: a LinearLayout root holding two RecyclerViews,
 * oldRecycle and newRecycle, plus back, confirm, reset and close buttons. inflate builds the tree
 * and passes its root to bind, which can also be called on a view that is already inflated. bind
 * resolves the six children in a fixed order and throws a NullPointerException naming the first ID
 * that is missing, so a returned binding has every field set. Both lists are only bound here and
 * need an adapter and layout manager from the caller.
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

public final class VideoTranspositionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backOldBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView newRecycle;

  @NonNull
  public final RecyclerView oldRecycle;

  @NonNull
  public final TextView resetBtn;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private VideoTranspositionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backOldBtn, @NonNull ImageView closeBtn, @NonNull TextView confirmBtn,
      @NonNull RecyclerView newRecycle, @NonNull RecyclerView oldRecycle,
      @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.backOldBtn = backOldBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.newRecycle = newRecycle;
    this.oldRecycle = oldRecycle;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTranspositionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the layout file are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTranspositionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind receives the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.video_transposition_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTranspositionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, and id keeps the value of the lookup
    // that failed for the error message.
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

      id = R.id.confirm_btn;
      TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // new_recycle is checked before old_recycle, so if both are missing the error names
      // new_recycle.
      id = R.id.new_recycle;
      RecyclerView newRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newRecycle == null) {
        break missingId;
      }

      id = R.id.old_recycle;
      RecyclerView oldRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (oldRecycle == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; the root must be a LinearLayout for the cast to
      // work.
      return new VideoTranspositionDialogBinding((LinearLayout) rootView, backOldBtn, closeBtn,
          confirmBtn, newRecycle, oldRecycle, resetBtn);
    }
    // Builds the error message from the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
