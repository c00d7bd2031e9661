/*
 * Binds the views of the vip_active_dialog layout: a close image, a confirm text and two text
 * inputs for a card number and a password. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up each child by id under the root and either
 * returns a holder with every field set or throws naming the first id it could not find.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class VipActiveDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText vipCardNo;

  @NonNull
  public final EditText vipCardPass;

  private VipActiveDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView confirmBtn, @NonNull EditText vipCardNo, @NonNull EditText vipCardPass) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.vipCardNo = vipCardNo;
    this.vipCardPass = vipCardPass;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build the root's layout params from
    // it, while attaching is left to addView below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_active_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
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
      id = R.id.vip_card_no;
      EditText vipCardNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (vipCardNo == null) {
        break missingId;
      }
      id = R.id.vip_card_pass;
      EditText vipCardPass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (vipCardPass == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four children exist.
      return new VipActiveDialogBinding((LinearLayout) rootView, closeBtn, confirmBtn, vipCardNo,
          vipCardPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
