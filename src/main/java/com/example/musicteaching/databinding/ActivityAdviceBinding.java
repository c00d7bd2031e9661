/*
 * Gives typed access to the views of the activity_advice layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind finds each child by
 * ID and only then calls the private constructor, so every field of a returned instance holds a
 * non-null view.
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
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAdviceBinding implements ViewBinding {
  /**
   * getRoot returns this with its narrowed LinearLayout type. bind casts the root it is given, so
   * a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  private ActivityAdviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPhoto,
      @NonNull ImageView backBtn, @NonNull TextView confirmBtn, @NonNull EditText phoneEdit,
      @NonNull EditText questionEdit, @NonNull TimeBatteryView timeBatteryView) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.phoneEdit = phoneEdit;
    this.questionEdit = questionEdit;
    this.timeBatteryView = timeBatteryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent layout params, left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent.
    // When attaching is wanted, addView does it instead.
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_photo;
      // A view with this ID but of another class fails the cast with ClassCastException rather
      // than reaching the missing-view error.
      ImageView addPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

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

      id = R.id.phone_edit;
      EditText phoneEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.question_edit;
      EditText questionEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (questionEdit == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      return new ActivityAdviceBinding((LinearLayout) rootView, addPhoto, backBtn, confirmBtn,
          phoneEdit, questionEdit, timeBatteryView);
    }
    // Example: if add_photo is found but back_btn is not, id still holds R.id.back_btn, so the
    // message names back_btn even if views checked later are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
