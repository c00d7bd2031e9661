/*
 * Binds the activity_poster layout, a RelativeLayout root with ten required children: back and
 * share controls, five image views, an info LinearLayout, a QR code image and a time/battery view.
 * Either inflate overload inflates the layout unattached and passes the root to bind. bind looks
 * up each child in field order and either builds the object from all ten or throws, naming the
 * first missing id. The instance only returns these final references.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPosterBinding {
  private final RelativeLayout rootView;

  public final ImageView backBtn;

  public final TextView btnShare;

  /**
   * imageView2 through imageView6 are each required, so removing any one of them from the layout
   * makes bind throw.
   */
  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  /**
   * Held as a LinearLayout, so the view with the ll_info id must be one, or bind throws
   * ClassCastException.
   */
  public final LinearLayout llInfo;

  public final ImageView qrCodeImg;

  public final TimeBatteryView timeBatteryView;

  private ActivityPosterBinding(RelativeLayout rootView, ImageView backBtn,
      TextView btnShare, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6,
      LinearLayout llInfo, ImageView qrCodeImg,
      TimeBatteryView timeBatteryView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnShare = btnShare;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.llInfo = llInfo;
    this.qrCodeImg = qrCodeImg;
    this.timeBatteryView = timeBatteryView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * A null parent and no attachment give a detached root without parent layout parameters.
   */
  public static ActivityPosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lends layout parameters during inflation. Attaching happens only through the
   * explicit addView, which needs a non-null parent.
   */
  public static ActivityPosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in a fixed order, and the first null one ends the block. Type mismatches
   * surface as ClassCastException rather than through the missing-id path.
   */
  public static ActivityPosterBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      return new ActivityPosterBinding((RelativeLayout) rootView, backBtn, btnShare, imageView2,
          imageView3, imageView4, imageView5, imageView6, llInfo, qrCodeImg, timeBatteryView);
    }
    // Example: if imageView4 is missing, the checks for back_btn, btn_share, imageView2 and
    // imageView3 have passed, and the message names imageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
