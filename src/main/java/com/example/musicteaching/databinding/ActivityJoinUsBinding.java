/*
 * Holds typed references to the views of the activity_join_us layout, so callers reach each one
 * without repeated lookups. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id and stops at the
 * first one not found, throwing a NullPointerException that names it. The root ConstraintLayout is
 * kept twice: as the private field returned by getRoot and as the public cnPayPage field.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityJoinUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnPay;

  /**
   * Same object as the root: bind casts the root view itself instead of searching for a child, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cnPayPage;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopBattery;

  @NonNull
  public final LinearLayout llZhifu;

  @NonNull
  public final Button radioWx;

  @NonNull
  public final Button radioZfb;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityJoinUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView btnPay, @NonNull ConstraintLayout cnPayPage, @NonNull TextView content,
      @NonNull ImageView ivQr, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopBattery,
      @NonNull LinearLayout llZhifu, @NonNull Button radioWx, @NonNull Button radioZfb,
      @NonNull TimeBatteryView timeBatteryView, @NonNull TextView tvDs, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnPay = btnPay;
    this.cnPayPage = cnPayPage;
    this.content = content;
    this.ivQr = ivQr;
    this.llTop = llTop;
    this.llTopBattery = llTopBattery;
    this.llZhifu = llZhifu;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.timeBatteryView = timeBatteryView;
    this.tvDs = tvDs;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when a parent is given, so the parent only supplies
    // layout params; attaching happens below, and both cases then go through the same bind call.
    View root = inflater.inflate(R.layout.activity_join_us, parent, false);
    if (attachToParent) {
      // Precondition: a caller asking to attach must pass a non-null parent, or this call
      // dereferences null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last tried, so a break out of this labeled block carries the missing
    // view's id to the error message below.
    missingId: {
      // Lookups run in a fixed order; if several views are absent, the error names the first in
      // this sequence, back_btn before btn_pay.
      id = R.id.back_btn;
      // findChildViewById searches the root's descendants; the cast throws ClassCastException, not
      // the missing-view error, if the view with this id is not an ImageView.
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root was passed in non-null; a root of another
      // type fails at this cast.
      ConstraintLayout cnPayPage = (ConstraintLayout) rootView;

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_battery;
      LinearLayout llTopBattery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopBattery == null) {
        break missingId;
      }

      id = R.id.ll_zhifu;
      LinearLayout llZhifu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llZhifu == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      Button radioWx = (Button) ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_zfb;
      Button radioZfb = (Button) ViewBindings.findChildViewById(rootView, id);
      if (radioZfb == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.tv_ds;
      TextView tvDs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it and cnPayPage end up pointing at the
      // same view.
      return new ActivityJoinUsBinding((ConstraintLayout) rootView, backBtn, btnPay, cnPayPage,
          content, ivQr, llTop, llTopBattery, llZhifu, radioWx, radioZfb, timeBatteryView, tvDs,
          tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so a missing tv_price
    // appears in the message under that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a required view fails at bind time instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
