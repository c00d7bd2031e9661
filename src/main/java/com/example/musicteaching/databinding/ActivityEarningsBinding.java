/*
 * Gives typed access to the activity_earnings layout, a LinearLayout root with a back button, a
 * RecyclerView, a TimeBatteryView and five text views. bind resolves all eight children by ID, in
 * alphabetical order of their resource names, and passes them to the private constructor. inflate
 * only builds the tree, optionally attaches it, and hands it to bind. Once an instance exists,
 * each public field is final and non-null.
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
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityEarningsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView balanceTitle;

  /**
   * Declared as TextView, so bind accepts any TextView subclass found under this ID.
   */
  @NonNull
  public final TextView btnCrash;

  @NonNull
  public final RecyclerView earningListRecycle;

  @NonNull
  public final TextView earningsTitle;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalMoney;

  private ActivityEarningsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView balanceTitle, @NonNull TextView btnCrash,
      @NonNull RecyclerView earningListRecycle, @NonNull TextView earningsTitle,
      @NonNull TimeBatteryView timeBatteryView, @NonNull TextView totalBalance,
      @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balanceTitle = balanceTitle;
    this.btnCrash = btnCrash;
    this.earningListRecycle = earningListRecycle;
    this.earningsTitle = earningsTitle;
    this.timeBatteryView = timeBatteryView;
    this.totalBalance = totalBalance;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it, even though the inflater
    // does not attach.
    View root = inflater.inflate(R.layout.activity_earnings, parent, false);
    // With attachToParent true, the root is added to parent before bind runs, so it stays attached
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the ID in id before its lookup, which lets the code after the block name
      // the view that was missing.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.btn_crash;
      TextView btnCrash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCrash == null) {
        break missingId;
      }

      id = R.id.earning_list_recycle;
      RecyclerView earningListRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (earningListRecycle == null) {
        break missingId;
      }

      id = R.id.earnings_title;
      TextView earningsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earningsTitle == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // All eight views are non-null at this point, and the constructor stores them without
      // further checks.
      return new ActivityEarningsBinding((LinearLayout) rootView, backBtn, balanceTitle, btnCrash,
          earningListRecycle, earningsTitle, timeBatteryView, totalBalance, totalMoney);
    }
    // Example: a layout lacking total_money passes the first seven lookups, breaks with id equal
    // to R.id.total_money, and throws with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
