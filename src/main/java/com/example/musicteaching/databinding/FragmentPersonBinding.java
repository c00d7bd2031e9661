/*
 * Wraps the root LinearLayout of the fragment_person layout and twenty views found under fixed
 * ids: sixteen LinearLayouts, two ImageViews and two TextViews. The inflate overloads build the
 * tree and hand it to bind, the single path to the private constructor. bind looks up every id in
 * a fixed order and throws a NullPointerException naming the first id that is absent, so a
 * returned instance always has every field set. The references are final and are never reassigned.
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

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPersonBinding {
  /**
   * Private, reachable only through getRoot; bind casts the given root to LinearLayout before
   * storing it here.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a view bind has already
   * found, so reading it never needs a null check.
   */
  public final LinearLayout aboutBtn;

  public final LinearLayout adviceBtn;

  public final LinearLayout checkUpdate;

  public final LinearLayout contactBtn;

  public final LinearLayout earningsBtn;

  public final LinearLayout historyBtn;

  public final LinearLayout logoutBtn;

  public final LinearLayout myCollect;

  public final LinearLayout myUploadWorkBtn;

  public final LinearLayout personInfoEdit;

  public final LinearLayout posterBtn;

  public final LinearLayout privacyBtn;

  public final LinearLayout serviceBtn;

  public final LinearLayout settingBtn;

  public final LinearLayout uploadBtn;

  /**
   * The avatar, name and vip icon/time fields are the only non-LinearLayout children; a layout
   * change to their view class must be matched here and in the casts in bind.
   */
  public final ImageView userAvatar;

  public final TextView userName;

  public final LinearLayout vipBtn;

  public final ImageView vipIcon;

  public final TextView vipTime;

  /**
   * Private: the only caller is bind, after all twenty lookups have succeeded.
   */
  private FragmentPersonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutBtn,
      @NonNull LinearLayout adviceBtn, @NonNull LinearLayout checkUpdate,
      @NonNull LinearLayout contactBtn, @NonNull LinearLayout earningsBtn,
      @NonNull LinearLayout historyBtn, @NonNull LinearLayout logoutBtn,
      @NonNull LinearLayout myCollect, @NonNull LinearLayout myUploadWorkBtn,
      @NonNull LinearLayout personInfoEdit, @NonNull LinearLayout posterBtn,
      @NonNull LinearLayout privacyBtn, @NonNull LinearLayout serviceBtn,
      @NonNull LinearLayout settingBtn, @NonNull LinearLayout uploadBtn,
      @NonNull ImageView userAvatar, @NonNull TextView userName, @NonNull LinearLayout vipBtn,
      @NonNull ImageView vipIcon, @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.adviceBtn = adviceBtn;
    this.checkUpdate = checkUpdate;
    this.contactBtn = contactBtn;
    this.earningsBtn = earningsBtn;
    this.historyBtn = historyBtn;
    this.logoutBtn = logoutBtn;
    this.myCollect = myCollect;
    this.myUploadWorkBtn = myUploadWorkBtn;
    this.personInfoEdit = personInfoEdit;
    this.posterBtn = posterBtn;
    this.privacyBtn = privacyBtn;
    this.serviceBtn = serviceBtn;
    this.settingBtn = settingBtn;
    this.uploadBtn = uploadBtn;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vipBtn = vipBtn;
    this.vipIcon = vipIcon;
    this.vipTime = vipTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so bind receives the inflated root itself; a true value
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before the search, so a break leaves id holding the failed lookup.
    // Control only reaches the code after the block through a break, because success returns from
    // inside.
    missingId: {
      id = R.id.about_btn;
      // findChildViewById searches the views below rootView. If a view found under an id has a
      // class other than the one cast to, a ClassCastException is thrown instead of the missing-id
      // error.
      LinearLayout aboutBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.advice_btn;
      LinearLayout adviceBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adviceBtn == null) {
        break missingId;
      }

      id = R.id.check_update;
      LinearLayout checkUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      LinearLayout contactBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.earnings_btn;
      LinearLayout earningsBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (earningsBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      LinearLayout historyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      LinearLayout logoutBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it; the layout must use
      // exactly this name or the lookup fails here.
      id = R.id.myCollect;
      LinearLayout myCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_upload_work_btn;
      LinearLayout myUploadWorkBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myUploadWorkBtn == null) {
        break missingId;
      }

      id = R.id.person_info_edit;
      LinearLayout personInfoEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (personInfoEdit == null) {
        break missingId;
      }

      id = R.id.poster_btn;
      LinearLayout posterBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (posterBtn == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      LinearLayout privacyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.service_btn;
      LinearLayout serviceBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      LinearLayout settingBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      LinearLayout uploadBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      LinearLayout vipBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; another root class throws ClassCastException here
      // after all twenty lookups have passed.
      return new FragmentPersonBinding((LinearLayout) rootView, aboutBtn, adviceBtn, checkUpdate,
          contactBtn, earningsBtn, historyBtn, logoutBtn, myCollect, myUploadWorkBtn,
          personInfoEdit, posterBtn, privacyBtn, serviceBtn, settingBtn, uploadBtn, userAvatar,
          userName, vipBtn, vipIcon, vipTime);
    }
    // Converts the id back to its full resource name for the message, so a missing vip_time
    // produces a name ending in "id/vip_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in check order is named. If both advice_btn and vip_icon are missing, the
    // message names advice_btn, and none of the later ids are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
