/*
 * Binds the nine views of the video_buy_dialog layout, covering the cover image, music and teacher
 * name labels, price and time labels, two confirm controls and a close button, under a
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and then calls
 * bind, which can also be called on its own with a view that is already inflated. bind resolves
 * the children one by one in a fixed order, and the first missing ID ends the search with a
 * NullPointerException naming that ID. confirmBuyVip is a LinearLayout container while
 * confirmBuySingle is a TextView, so the two confirm controls are not interchangeable.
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
import androidx.viewbinding.ViewBinding;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class VideoBuyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyMoney;

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBuySingle;

  @NonNull
  public final LinearLayout confirmBuyVip;

  @NonNull
  public final TextView goGo;

  @NonNull
  public final ImageView musicCover;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView teacherName;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private VideoBuyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView buyMoney,
      @NonNull TextView buyTime, @NonNull ImageView closeBtn, @NonNull TextView confirmBuySingle,
      @NonNull LinearLayout confirmBuyVip, @NonNull TextView goGo, @NonNull ImageView musicCover,
      @NonNull TextView musicName, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.buyMoney = buyMoney;
    this.buyTime = buyTime;
    this.closeBtn = closeBtn;
    this.confirmBuySingle = confirmBuySingle;
    this.confirmBuyVip = confirmBuyVip;
    this.goGo = goGo;
    this.musicCover = musicCover;
    this.musicName = musicName;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes from the layout file are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attachment is a separate addView call, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.video_buy_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBuyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one shared exit; after a break, id still holds
    // the ID that could not be found.
    missingId: {
      id = R.id.buy_money;
      TextView buyMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyMoney == null) {
        break missingId;
      }

      id = R.id.buy_time;
      TextView buyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_buy_single;
      TextView confirmBuySingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBuySingle == null) {
        break missingId;
      }

      id = R.id.confirm_buy_vip;
      // The cast must match the element type in the layout file; if confirm_buy_vip were declared
      // as some other view type, this throws ClassCastException rather than breaking out.
      LinearLayout confirmBuyVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmBuyVip == null) {
        break missingId;
      }

      id = R.id.go_go;
      TextView goGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goGo == null) {
        break missingId;
      }

      id = R.id.music_cover;
      ImageView musicCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root itself must be a
      // LinearLayout or the cast fails.
      return new VideoBuyDialogBinding((LinearLayout) rootView, buyMoney, buyTime, closeBtn,
          confirmBuySingle, confirmBuyVip, goGo, musicCover, musicName, teacherName);
    }
    // Turns the failing integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
