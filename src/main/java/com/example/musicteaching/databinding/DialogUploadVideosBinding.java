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

import views.ViewFinder;

/**
 * Holds the views of the dialog_upload_videos layout. All fifteen child views are required, and a
 * layout lacking any one of them cannot be bound.
 */
public final class DialogUploadVideosBinding {
  private final RelativeLayout rootView;

  public final TextView accUploadBtn;

  public final VideoView accVideoViwe;

  public final TextView changpuUploadBtn;

  public final VideoView changpuVideoViwe;

  public final ImageView closeBtnDialog;

  public final TextView confirmBtnDialog;

  public final LinearLayout content;

  public final TextView demoUploadBtn;

  public final VideoView demoVideoViwe;

  public final TextView gangqinyinUploadBtn;

  public final VideoView gangqinyinVideoViwe;

  public final View overlayView;

  public final ProgressBar progressBar;

  public final TextView yuanchangUploadBtn;

  public final VideoView yuanchangVideoViwe;

  /**
   * Private so that only bind creates instances, which keeps every field non-null.
   */
  private DialogUploadVideosBinding(RelativeLayout rootView,
      TextView accUploadBtn, VideoView accVideoViwe,
      TextView changpuUploadBtn, VideoView changpuVideoViwe,
      ImageView closeBtnDialog, TextView confirmBtnDialog,
      LinearLayout content, TextView demoUploadBtn,
      VideoView demoVideoViwe, TextView gangqinyinUploadBtn,
      VideoView gangqinyinVideoViwe, View overlayView,
      ProgressBar progressBar, TextView yuanchangUploadBtn,
      VideoView yuanchangVideoViwe) {
    this.rootView = rootView;
    this.accUploadBtn = accUploadBtn;
    this.accVideoViwe = accVideoViwe;
    this.changpuUploadBtn = changpuUploadBtn;
    this.changpuVideoViwe = changpuVideoViwe;
    this.closeBtnDialog = closeBtnDialog;
    this.confirmBtnDialog = confirmBtnDialog;
    this.content = content;
    this.demoUploadBtn = demoUploadBtn;
    this.demoVideoViwe = demoVideoViwe;
    this.gangqinyinUploadBtn = gangqinyinUploadBtn;
    this.gangqinyinVideoViwe = gangqinyinVideoViwe;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.yuanchangUploadBtn = yuanchangUploadBtn;
    this.yuanchangVideoViwe = yuanchangVideoViwe;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and the root stays detached.
   */
  public static DialogUploadVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUploadVideosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the view is added by hand, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_upload_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends in a NullPointerException.
  public static DialogUploadVideosBinding bind(View rootView) {
    // Updated before each lookup so the error after the block can report the exact ID. Reordering
    // the lookups changes which missing view is named when several are absent.
    int id;
    missingId: {
      id = R.ViewId.accUploadBtn;
      // The cast throws ClassCastException if the layout puts a different widget type under this
      // ID, so the missing-view message never covers a type mismatch.
      TextView accUploadBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (accUploadBtn == null) {
        break missingId;
      }

      id = R.ViewId.accVideoViwe;
      VideoView accVideoViwe = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (accVideoViwe == null) {
        break missingId;
      }

      id = R.ViewId.changpuUploadBtn;
      TextView changpuUploadBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (changpuUploadBtn == null) {
        break missingId;
      }

      id = R.ViewId.changpuVideoViwe;
      VideoView changpuVideoViwe = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (changpuVideoViwe == null) {
        break missingId;
      }

      id = R.ViewId.close_btn_dialog;
      ImageView closeBtnDialog = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeBtnDialog == null) {
        break missingId;
      }

      id = R.ViewId.confirm_btn_dialog;
      TextView confirmBtnDialog = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (confirmBtnDialog == null) {
        break missingId;
      }

      id = R.ViewId.content;
      LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.ViewId.demoUploadBtn;
      TextView demoUploadBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (demoUploadBtn == null) {
        break missingId;
      }

      id = R.ViewId.demoVideoViwe;
      VideoView demoVideoViwe = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (demoVideoViwe == null) {
        break missingId;
      }

      id = R.ViewId.gangqinyinUploadBtn;
      TextView gangqinyinUploadBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gangqinyinUploadBtn == null) {
        break missingId;
      }

      id = R.ViewId.gangqinyinVideoViwe;
      VideoView gangqinyinVideoViwe = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (gangqinyinVideoViwe == null) {
        break missingId;
      }

      id = R.ViewId.overlayView;
      // Not cast, so this ID may belong to any View subclass.
      View overlayView = ViewFinder.findChildViewById(id, rootView);
      if (overlayView == null) {
        break missingId;
      }

      id = R.ViewId.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewId.yuanchangUploadBtn;
      TextView yuanchangUploadBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (yuanchangUploadBtn == null) {
        break missingId;
      }

      id = R.ViewId.yuanchangVideoViwe;
      VideoView yuanchangVideoViwe = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (yuanchangVideoViwe == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout root
      // changes type, even when every child was found.
      return new DialogUploadVideosBinding((RelativeLayout) rootView, accUploadBtn, accVideoViwe,
          changpuUploadBtn, changpuVideoViwe, closeBtnDialog, confirmBtnDialog, content,
          demoUploadBtn, demoVideoViwe, gangqinyinUploadBtn, gangqinyinVideoViwe, overlayView,
          progressBar, yuanchangUploadBtn, yuanchangVideoViwe);
    }
    // Only a break reaches this point, and id then holds the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
