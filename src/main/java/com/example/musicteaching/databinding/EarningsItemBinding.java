/*
 * Binds the earnings_item layout, a RelativeLayout root holding three TextViews: buy_time, money
 * and user_name. inflate builds the tree and calls bind, which looks up each id in that order,
 * stops at the first that is missing and otherwise passes all three to the private constructor.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class EarningsItemBinding {
  private final RelativeLayout rootView;

  public final TextView buyTime;

  public final TextView money;

  public final TextView userName;

  private EarningsItemBinding(RelativeLayout rootView, TextView buyTime,
      TextView money, TextView userName) {
    this.rootView = rootView;
    this.buyTime = buyTime;
    this.money = money;
    this.userName = userName;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EarningsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EarningsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The call is made with false, so it always returns the item's own root; it is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.earnings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends in a NullPointerException.
  public static EarningsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buy_time;
      TextView buyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a
      // RelativeLayout, even when all three children were found.
      return new EarningsItemBinding((RelativeLayout) rootView, buyTime, money, userName);
    }
    // id still holds the last id tried, for example R.id.money when buy_time was found but money
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
