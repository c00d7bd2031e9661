/*
 * Gives typed access to the activity_go_crash layout. Its LinearLayout root holds six edit texts,
 * a radio group, two radio buttons, three nested LinearLayout rows, a back button and a text view.
 * The inflate overloads build the tree and optionally attach it, then bind resolves all fourteen
 * children by ID and hands them to the private constructor. Because bind checks every ID before
 * constructing, no field of a returned binding is null.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGoCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * One of the two RadioButton fields, along with zhifubao. bind looks both up from the root, not
   * from crashType, so they are found wherever they sit under the root.
   */
  @NonNull
  public final RadioButton bank;

  @NonNull
  public final EditText crashBankCard;

  @NonNull
  public final EditText crashBankName;

  @NonNull
  public final EditText crashIdCard;

  @NonNull
  public final EditText crashMoney;

  @NonNull
  public final EditText crashName;

  /**
   * The group is bound separately from its buttons, and this class reads no checked state from it.
   */
  @NonNull
  public final RadioGroup crashType;

  @NonNull
  public final EditText crashZfbCard;

  /**
   * The three ll fields are typed LinearLayout, so bind needs those IDs to name LinearLayouts, in
   * addition to the root itself.
   */
  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llZfbCard;

  @NonNull
  public final TextView requestGoCrash;

  @NonNull
  public final RadioButton zhifubao;

  private ActivityGoCrashBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RadioButton bank, @NonNull EditText crashBankCard, @NonNull EditText crashBankName,
      @NonNull EditText crashIdCard, @NonNull EditText crashMoney, @NonNull EditText crashName,
      @NonNull RadioGroup crashType, @NonNull EditText crashZfbCard,
      @NonNull LinearLayout llBankCard, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout llZfbCard, @NonNull TextView requestGoCrash,
      @NonNull RadioButton zhifubao) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bank = bank;
    this.crashBankCard = crashBankCard;
    this.crashBankName = crashBankName;
    this.crashIdCard = crashIdCard;
    this.crashMoney = crashMoney;
    this.crashName = crashName;
    this.crashType = crashType;
    this.crashZfbCard = crashZfbCard;
    this.llBankCard = llBankCard;
    this.llBankName = llBankName;
    this.llZfbCard = llZfbCard;
    this.requestGoCrash = requestGoCrash;
    this.zhifubao = zhifubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; that is left to the check below, so the view that gets
    // bound is always the layout root.
    View root = inflater.inflate(R.layout.activity_go_crash, parent, false);
    // parent may be null only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoCrashBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bank;
      RadioButton bank = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.crash_bank_card;
      EditText crashBankCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (crashBankCard == null) {
        break missingId;
      }

      id = R.id.crash_bank_name;
      EditText crashBankName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (crashBankName == null) {
        break missingId;
      }

      id = R.id.crash_id_card;
      EditText crashIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (crashIdCard == null) {
        break missingId;
      }

      id = R.id.crash_money;
      EditText crashMoney = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (crashMoney == null) {
        break missingId;
      }

      id = R.id.crash_name;
      EditText crashName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (crashName == null) {
        break missingId;
      }

      id = R.id.crash_type;
      // If crash_type names a view that is not a RadioGroup, this cast throws ClassCastException
      // instead of reaching the missing-ID error.
      RadioGroup crashType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (crashType == null) {
        break missingId;
      }

      id = R.id.crash_zfb_card;
      EditText crashZfbCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (crashZfbCard == null) {
        break missingId;
      }

      // Container rows are resolved the same way as the leaf views, and a missing row stops
      // binding just as a missing field does.
      id = R.id.ll_bank_card;
      LinearLayout llBankCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_zfb_card;
      LinearLayout llZfbCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llZfbCard == null) {
        break missingId;
      }

      id = R.id.request_go_crash;
      TextView requestGoCrash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestGoCrash == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      RadioButton zhifubao = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zhifubao == null) {
        break missingId;
      }

      // Fifteen arguments, root first, given in the same order as the fields and the lookups.
      return new ActivityGoCrashBinding((LinearLayout) rootView, backBtn, bank, crashBankCard,
          crashBankName, crashIdCard, crashMoney, crashName, crashType, crashZfbCard, llBankCard,
          llBankName, llZfbCard, requestGoCrash, zhifubao);
    }
    // Example: when both ll_bank_card and zhifubao are absent, ll_bank_card is checked first, so
    // only it is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
