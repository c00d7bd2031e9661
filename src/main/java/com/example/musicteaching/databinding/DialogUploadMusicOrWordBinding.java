/*
 * Holds typed references to the views of the dialog_upload_music_or_word layout so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the ten required children by id, casts each to its field type and hands them, with
 * the RelativeLayout root, to the private constructor. Callers then use the public final fields
 * for the child views and getRoot for the whole tree, for example to place it in a dialog window
 * or a parent layout.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUploadMusicOrWordBinding {
  private final RelativeLayout rootView;

  public final ImageView closeBtnDialog;

  public final TextView confirmBtnDialog;

  public final LinearLayout content;

  public final TextView demoUploadBtn;

  public final VideoView demoVideoViwe;

  public final TextView dialogTitle;

  public final ImageView officeImg;

  public final View overlayViewFile;

  public final ProgressBar progressBarFile;

  public final TextView uploadDes;

  private DialogUploadMusicOrWordBinding(RelativeLayout rootView,
      ImageView closeBtnDialog, TextView confirmBtnDialog,
      LinearLayout content, TextView demoUploadBtn,
      VideoView demoVideoViwe, TextView dialogTitle, ImageView officeImg,
      View overlayViewFile, ProgressBar progressBarFile,
      TextView uploadDes) {
    this.rootView = rootView;
    this.closeBtnDialog = closeBtnDialog;
    this.confirmBtnDialog = confirmBtnDialog;
    this.content = content;
    this.demoUploadBtn = demoUploadBtn;
    this.demoVideoViwe = demoVideoViwe;
    this.dialogTitle = dialogTitle;
    this.officeImg = officeImg;
    this.overlayViewFile = overlayViewFile;
    this.progressBarFile = progressBarFile;
    this.uploadDes = uploadDes;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogUploadMusicOrWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUploadMusicOrWordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than the
    // parent, which is what bind has to cast. Attaching is then done by hand. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upload_music_or_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends in a NullPointerException.
  public static DialogUploadMusicOrWordBinding bind(View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Because the checks run in a fixed order, if both confirm_btn_dialog and upload_des
    // are absent, only confirm_btn_dialog is named.
    missingId: {
      id = R.id.close_btn_dialog;
      ImageView closeBtnDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtnDialog == null) {
        break missingId;
      }

      id = R.id.confirm_btn_dialog;
      TextView confirmBtnDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnDialog == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.demoUploadBtn;
      TextView demoUploadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (demoUploadBtn == null) {
        break missingId;
      }

      id = R.id.demoVideoViwe;
      VideoView demoVideoViwe = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (demoVideoViwe == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.officeImg;
      ImageView officeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (officeImg == null) {
        break missingId;
      }

      id = R.id.overlayView_file;
      // Kept as a plain View with no cast, so any view type may carry this id; the other lookups
      // throw ClassCastException if the layout gives their id a different type.
      View overlayViewFile = ViewBindings.findChildViewById(rootView, id);
      if (overlayViewFile == null) {
        break missingId;
      }

      id = R.id.progressBar_file;
      ProgressBar progressBarFile = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFile == null) {
        break missingId;
      }

      id = R.id.upload_des;
      TextView uploadDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadDes == null) {
        break missingId;
      }

      return new DialogUploadMusicOrWordBinding((RelativeLayout) rootView, closeBtnDialog,
          confirmBtnDialog, content, demoUploadBtn, demoVideoViwe, dialogTitle, officeImg,
          overlayViewFile, progressBarFile, uploadDes);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
