/*
 * Binds the activity_poster1 layout, whose root is a RelativeLayout holding a back button, a share
 * text, a QR code image and a time/battery view. The inflate overloads produce the root and pass
 * it to bind. bind looks up all four children in order and throws, naming the first missing id, if
 * any lookup returns null. The finished object just holds these final references.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPoster1Binding {
  /**
   * Returned by both getRoot and getRootLayout; only getRootLayout keeps the RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final ImageView backBtn;

  public final TextView btnShare;

  public final ImageView qrCodeImg;

  public final TimeBatteryView timeBatteryView;

  private ActivityPoster1Binding(RelativeLayout rootView, ImageView backBtn,
      TextView btnShare, ImageView qrCodeImg,
      TimeBatteryView timeBatteryView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnShare = btnShare;
    this.qrCodeImg = qrCodeImg;
    this.timeBatteryView = timeBatteryView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPoster1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater; if attachToParent is true, parent receives the root
   * through addView and so must be non-null.
   */
  public static ActivityPoster1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, unlike the LinearLayout roots of other layouts, or the
   * final cast throws ClassCastException.
   */
  public static ActivityPoster1Binding bind(View rootView) {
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

      return new ActivityPoster1Binding((RelativeLayout) rootView, backBtn, btnShare, qrCodeImg,
          timeBatteryView);
    }
    // id holds the last id tried. For example, if btn_share is absent, back_btn was found and the
    // message names btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
