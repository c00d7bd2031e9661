/*
 * Binds the dialog_upload_videos layout, whose root is a RelativeLayout, to fifteen typed fields.
 * Data flows from inflate, which builds the tree, to bind, which finds each child by id and fails
 * on the first one missing, and then to the private constructor, which stores the results. Most of
 * the children form five pairs, each a TextView ending in UploadBtn beside a VideoView ending in
 * VideoViwe, for the acc, changpu, demo, gangqinyin and yuanchang prefixes. The rest are the close
 * and confirm controls, a content container, and an overlay View with a ProgressBar.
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

public final class DialogUploadVideosBinding {
  /**
   * Private root of the tree; callers reach it only through getRoot, and bind's cast guarantees it
   * is a RelativeLayout.
   */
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
   * Private so that instances come only from bind, which has already checked every argument for
   * null. That is why the public fields can be used without null checks.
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
   * With no parent the tree is built detached, and the caller must attach getRoot somewhere
   * itself.
   */
  public static DialogUploadVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUploadVideosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The call passes false so that it returns this layout's root, which bind needs; the optional
    // addView below then attaches that root. When attachToParent is true, a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_upload_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends in a NullPointerException.
  public static DialogUploadVideosBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids such as close_btn_dialog, confirm_btn_dialog, content, demoUploadBtn and demoVideoViwe
      // are also looked up by DialogUploadMusicOrWordBinding. Each search is limited to the
      // rootView passed in, so the two dialogs do not pick up each other's views.
      id = R.id.accUploadBtn;
      TextView accUploadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accUploadBtn == null) {
        break missingId;
      }

      id = R.id.accVideoViwe;
      VideoView accVideoViwe = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (accVideoViwe == null) {
        break missingId;
      }

      id = R.id.changpuUploadBtn;
      TextView changpuUploadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changpuUploadBtn == null) {
        break missingId;
      }

      id = R.id.changpuVideoViwe;
      VideoView changpuVideoViwe = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (changpuVideoViwe == null) {
        break missingId;
      }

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

      id = R.id.gangqinyinUploadBtn;
      TextView gangqinyinUploadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gangqinyinUploadBtn == null) {
        break missingId;
      }

      id = R.id.gangqinyinVideoViwe;
      VideoView gangqinyinVideoViwe = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (gangqinyinVideoViwe == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // Looked up as a plain View without a cast, so the layout may give this id any view type.
      // The other fields fail with ClassCastException on a type mismatch.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.yuanchangUploadBtn;
      TextView yuanchangUploadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yuanchangUploadBtn == null) {
        break missingId;
      }

      id = R.id.yuanchangVideoViwe;
      VideoView yuanchangVideoViwe = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (yuanchangVideoViwe == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root that is not a
      // RelativeLayout throws ClassCastException even when every child exists.
      return new DialogUploadVideosBinding((RelativeLayout) rootView, accUploadBtn, accVideoViwe,
          changpuUploadBtn, changpuVideoViwe, closeBtnDialog, confirmBtnDialog, content,
          demoUploadBtn, demoVideoViwe, gangqinyinUploadBtn, gangqinyinVideoViwe, overlayView,
          progressBar, yuanchangUploadBtn, yuanchangVideoViwe);
    }
    // Reached only through a break above, with id holding the failed lookup; getResourceName gives
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
