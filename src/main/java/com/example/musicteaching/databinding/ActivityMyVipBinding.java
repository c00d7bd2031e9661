/*
 * Keeps typed references to the seven required children of the activity_my_vip layout, among them
 * a card, a list and a status button, all under a LinearLayout root. Callers inflate through
 * either inflate overload or call bind on an existing root. Both paths end in bind, which looks up
 * each child in a fixed order, stops at the first missing one and reports it. Once built, the
 * instance just returns the stored references.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyVipBinding {
  private final LinearLayout rootView;

  public final ImageView backBtn;

  /**
   * Stored as a plain View, so bind accepts any widget that carries the home_reg2 id.
   */
  public final View homeReg2;

  public final TextView homeTitle2;

  public final TimeBatteryView timeBatteryView;

  public final RelativeLayout vipCard;

  public final RecyclerView vipListRecycle;

  public final TextView vipStatusBtn;

  private ActivityMyVipBinding(LinearLayout rootView, ImageView backBtn,
      View homeReg2, TextView homeTitle2,
      TimeBatteryView timeBatteryView, RelativeLayout vipCard,
      RecyclerView vipListRecycle, TextView vipStatusBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.homeReg2 = homeReg2;
    this.homeTitle2 = homeTitle2;
    this.timeBatteryView = timeBatteryView;
    this.vipCard = vipCard;
    this.vipListRecycle = vipListRecycle;
    this.vipStatusBtn = vipStatusBtn;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * A null parent with false gives a detached root without parent layout parameters.
   */
  public static ActivityMyVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; it only uses parent for layout parameters, and addView
   * attaches afterwards when asked. A true attachToParent with a null parent fails at addView.
   */
  public static ActivityMyVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks follow the field order, so a layout missing several ids reports only the first. The
   * root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  public static ActivityMyVipBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.home_reg2;
      // No cast is applied, so this lookup fails only when the id is absent and never on type.
      View homeReg2 = ViewBindings.findChildViewById(rootView, id);
      if (homeReg2 == null) {
        break missingId;
      }

      id = R.id.home_title_2;
      TextView homeTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTitle2 == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.vip_card;
      RelativeLayout vipCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      id = R.id.vip_list_recycle;
      RecyclerView vipListRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vipListRecycle == null) {
        break missingId;
      }

      id = R.id.vip_status_btn;
      TextView vipStatusBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipStatusBtn == null) {
        break missingId;
      }

      return new ActivityMyVipBinding((LinearLayout) rootView, backBtn, homeReg2, homeTitle2,
          timeBatteryView, vipCard, vipListRecycle, vipStatusBtn);
    }
    // Example: if back_btn, home_reg2, home_title_2 and timeBatteryView are found but vip_card is
    // not, id equals R.id.vip_card here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
