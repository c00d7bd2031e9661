/*
 * Gives typed access to the close image, confirm text, llTop RelativeLayout and rvContent
 * RecyclerView of the dialog_new_upload_videos layout, whose root must be a ConstraintLayout.
 * inflate builds the tree and hands its root to bind. bind looks up the four children in order and
 * throws a NullPointerException naming the first one absent. The RecyclerView is only referenced;
 * this class sets no adapter or layout manager on it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null, because only bind calls the constructor, after checking each
 * lookup.
 */
public final class DialogNewUploadVideosBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtnDialog;

  @NonNull
  public final TextView confirmBtnDialog;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvContent;

  private DialogNewUploadVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtnDialog, @NonNull TextView confirmBtnDialog,
      @NonNull RelativeLayout llTop, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.closeBtnDialog = closeBtnDialog;
    this.confirmBtnDialog = confirmBtnDialog;
    this.llTop = llTop;
    this.rvContent = rvContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUploadVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUploadVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_upload_videos, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUploadVideosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id tracks the view being sought, so if rv_content is missing after the other three were
    // found, it is the one named.
    missingId: {
      id = R.id.close_btn_dialog;
      ImageView closeBtnDialog = ViewBindings.findChildViewById(rootView, R.id.close_btn_dialog);
      if (closeBtnDialog == null) {
        break missingId;
      }

      id = R.id.confirm_btn_dialog;
      TextView confirmBtnDialog = ViewBindings.findChildViewById(rootView, R.id.confirm_btn_dialog);
      if (confirmBtnDialog == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      return new DialogNewUploadVideosBinding((ConstraintLayout) rootView, closeBtnDialog,
          confirmBtnDialog, llTop, rvContent);
    }
    // The message uses the package:type/entry name, for example ending in id/ll_top when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
