/*
 * Gives typed access to the eleven required views of the activity_person_info form: text inputs, a
 * gender RadioGroup with two RadioButtons, confirm and exit texts, a back button and a
 * time/battery view. Inflation through either overload ends in bind, which also works on a root
 * inflated elsewhere. bind resolves the children in a fixed order and either builds the object
 * from all of them or throws, naming the first absent id. The instance holds final references and
 * nothing else.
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

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPersonInfoBinding {
  private final LinearLayout rootView;

  public final ImageView backBtn;

  public final TextView confirmBtn;

  public final TextView exit;

  /**
   * Held as a RadioGroup, while man and woman are also held separately, so a caller can read the
   * group or the individual buttons.
   */
  public final RadioGroup genderEdit;

  public final RadioButton man;

  public final EditText nickEdit;

  public final EditText personBirthday;

  public final EditText phoneEdit;

  public final TimeBatteryView timeBatteryView;

  public final EditText userNameEdit;

  public final RadioButton woman;

  private ActivityPersonInfoBinding(LinearLayout rootView, ImageView backBtn,
      TextView confirmBtn, TextView exit, RadioGroup genderEdit,
      RadioButton man, EditText nickEdit, EditText personBirthday,
      EditText phoneEdit, TimeBatteryView timeBatteryView,
      EditText userNameEdit, RadioButton woman) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.exit = exit;
    this.genderEdit = genderEdit;
    this.man = man;
    this.nickEdit = nickEdit;
    this.personBirthday = personBirthday;
    this.phoneEdit = phoneEdit;
    this.timeBatteryView = timeBatteryView;
    this.userNameEdit = userNameEdit;
    this.woman = woman;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root stands alone.
   */
  public static ActivityPersonInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView does the attaching when attachToParent
   * is true. That makes a non-null parent a precondition for that case.
   */
  public static ActivityPersonInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven children are required. The root must be a LinearLayout, and each child must match
   * its cast, or a ClassCastException is thrown.
   */
  public static ActivityPersonInfoBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.gender_edit;
      RadioGroup genderEdit = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (genderEdit == null) {
        break missingId;
      }

      // man and woman are found by their own ids under rootView, so this lookup does not go
      // through the gender_edit group.
      id = R.id.man;
      RadioButton man = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.nick_edit;
      EditText nickEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.person_birthday;
      EditText personBirthday = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (personBirthday == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.user_name_edit;
      EditText userNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton woman = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      return new ActivityPersonInfoBinding((LinearLayout) rootView, backBtn, confirmBtn, exit,
          genderEdit, man, nickEdit, personBirthday, phoneEdit, timeBatteryView, userNameEdit,
          woman);
    }
    // Example: with every view through phone_edit present but timeBatteryView absent, id holds
    // R.id.timeBatteryView and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
