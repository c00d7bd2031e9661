/*
 * Holds typed references to the views of the activity_login layout. Both inflate overloads inflate
 * that layout, optionally add it to a parent, and pass the root to bind. bind casts the root
 * first, then looks up each required child by id in a fixed order, building the binding only when
 * all of them are found. Otherwise it throws a NullPointerException carrying the first missing
 * id's resource name. The root RelativeLayout is exposed twice, as getRoot's result and as
 * activityLogin, and viewName and viewPwd are held as plain View.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as the private root; bind takes it straight from the root rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivUnameClear;

  @NonNull
  public final ImageView ivUserIconName;

  @NonNull
  public final ImageView ivUserIconPwd;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final LinearLayout regiLiner;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RelativeLayout rlUserPassword;

  @NonNull
  public final Button sendMsgBtn;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYonghu;

  /**
   * Held as plain View, so bind does no cast and any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPwd;

  /**
   * Private, so bind is the only way in, and it passes only non-null views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull TextView btnLogin, @NonNull EditText etCode,
      @NonNull EditText etUserName, @NonNull ImageView ivIcon, @NonNull ImageView ivPwdClear,
      @NonNull ImageView ivUnameClear, @NonNull ImageView ivUserIconName,
      @NonNull ImageView ivUserIconPwd, @NonNull CheckBox loginCheck,
      @NonNull LinearLayout regiLiner, @NonNull RelativeLayout rlUserName,
      @NonNull RelativeLayout rlUserPassword, @NonNull Button sendMsgBtn, @NonNull TextView tvXieyi,
      @NonNull TextView tvYonghu, @NonNull View viewName, @NonNull View viewPwd) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etUserName = etUserName;
    this.ivIcon = ivIcon;
    this.ivPwdClear = ivPwdClear;
    this.ivUnameClear = ivUnameClear;
    this.ivUserIconName = ivUserIconName;
    this.ivUserIconPwd = ivUserIconPwd;
    this.loginCheck = loginCheck;
    this.regiLiner = regiLiner;
    this.rlUserName = rlUserName;
    this.rlUserPassword = rlUserPassword;
    this.sendMsgBtn = sendMsgBtn;
    this.tvXieyi = tvXieyi;
    this.tvYonghu = tvYonghu;
    this.viewName = viewName;
    this.viewPwd = viewPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, when given, only supplies layout params, and
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the id that was just searched for, which is what the error
    // message reports.
    missingId: {
      // Taken before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-id check runs.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      // The search order decides which id is reported when more than one is missing: btn_login is
      // checked before et_code, and so on down to viewPwd.
      id = R.id.btn_login;
      // Each cast assumes the declared widget type; a view of another type with this id throws
      // ClassCastException instead of the missing-view error.
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_userName;
      EditText etUserName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pwdClear;
      ImageView ivPwdClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.iv_unameClear;
      ImageView ivUnameClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnameClear == null) {
        break missingId;
      }

      id = R.id.iv_userIconName;
      ImageView ivUserIconName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconName == null) {
        break missingId;
      }

      id = R.id.iv_userIconPwd;
      ImageView ivUserIconPwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconPwd == null) {
        break missingId;
      }

      id = R.id.login_check;
      // A CheckBox is needed here; a plain TextView or Button with this id would fail the cast.
      CheckBox loginCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.regi_liner;
      LinearLayout regiLiner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regiLiner == null) {
        break missingId;
      }

      id = R.id.rl_userName;
      RelativeLayout rlUserName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rl_userPassword;
      RelativeLayout rlUserPassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserPassword == null) {
        break missingId;
      }

      id = R.id.send_msg_btn;
      Button sendMsgBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yonghu;
      TextView tvYonghu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYonghu == null) {
        break missingId;
      }

      id = R.id.viewName;
      // No cast is applied, so only absence, not the view's type, can make this step fail.
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewPwd;
      View viewPwd = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd == null) {
        break missingId;
      }

      // The root is cast once more for the private field, so getRoot and activityLogin return the
      // same object.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityLogin, btnLogin, etCode,
          etUserName, ivIcon, ivPwdClear, ivUnameClear, ivUserIconName, ivUserIconPwd, loginCheck,
          regiLiner, rlUserName, rlUserPassword, sendMsgBtn, tvXieyi, tvYonghu, viewName, viewPwd);
    }
    // Maps the numeric id to its resource name so the message names the view, for example et_code
    // if that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception makes a layout that lacks any required view fail immediately at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
