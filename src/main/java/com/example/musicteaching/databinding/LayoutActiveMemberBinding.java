/*
 * Binds the views of the layout_active_member layout to typed final fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind,
 * or a caller hands an existing tree to bind directly. bind finds each required child by id and
 * casts it, and only then calls the private constructor, so every field of a returned instance is
 * non-null. The root must be a ConstraintLayout; it is exposed both by getRoot and as cnPayPage.
 * The child with id vipPagee is wrapped in its own VipPageBinding, and a missing required child
 * makes bind throw instead of returning a partial object.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once in that constructor.
 */
public final class LayoutActiveMemberBinding {
  /**
   * The top of the bound tree, returned by getRoot; it holds the same object as cnPayPage.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnPay;

  /**
   * carName*, carOriginalPrice*, carPrice* and carSinglePrice* each come in One, Two and Three
   * variants, giving twelve text views; bind looks them up group by group in the order One, Three,
   * Two.
   */
  @NonNull
  public final TextView carNameOne;

  @NonNull
  public final TextView carNameThree;

  @NonNull
  public final TextView carNameTwo;

  @NonNull
  public final TextView carOriginalPriceOne;

  @NonNull
  public final TextView carOriginalPriceThree;

  @NonNull
  public final TextView carOriginalPriceTwo;

  @NonNull
  public final TextView carPriceOne;

  @NonNull
  public final TextView carPriceThree;

  @NonNull
  public final TextView carPriceTwo;

  @NonNull
  public final TextView carSinglePriceOne;

  @NonNull
  public final TextView carSinglePriceThree;

  @NonNull
  public final TextView carSinglePriceTwo;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so cnPayPage and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout cnPayPage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTopBattery;

  /**
   * llVip0 to llVip3 are four RelativeLayouts, unlike the LinearLayout ll* fields around them.
   */
  @NonNull
  public final RelativeLayout llVip0;

  @NonNull
  public final RelativeLayout llVip1;

  @NonNull
  public final RelativeLayout llVip2;

  @NonNull
  public final RelativeLayout llVip3;

  @NonNull
  public final LinearLayout llVipLastTime;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * radioWx and radioZfb are looked up from the root independently of radioGroup; bind does not
   * check that they sit inside it.
   */
  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  /**
   * A project view type, so a view with this id that is not a TimeBatteryView fails the cast in
   * bind.
   */
  @NonNull
  public final TimeBatteryView timeBatteryView;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id vipPagee and passes it
   * to VipPageBinding.bind.
   */
  @NonNull
  public final VipPageBinding vipPagee;

  /**
   * Only bind calls this, after every lookup has succeeded; each argument is stored as given, and
   * the rootView and cnPayPage arguments are the same object.
   */
  private LayoutActiveMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView btnPay, @NonNull TextView carNameOne, @NonNull TextView carNameThree,
      @NonNull TextView carNameTwo, @NonNull TextView carOriginalPriceOne,
      @NonNull TextView carOriginalPriceThree, @NonNull TextView carOriginalPriceTwo,
      @NonNull TextView carPriceOne, @NonNull TextView carPriceThree, @NonNull TextView carPriceTwo,
      @NonNull TextView carSinglePriceOne, @NonNull TextView carSinglePriceThree,
      @NonNull TextView carSinglePriceTwo, @NonNull ConstraintLayout cnPayPage,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInfo, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llTopBattery, @NonNull RelativeLayout llVip0,
      @NonNull RelativeLayout llVip1, @NonNull RelativeLayout llVip2,
      @NonNull RelativeLayout llVip3, @NonNull LinearLayout llVipLastTime,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull TimeBatteryView timeBatteryView, @NonNull TextView tvLastTime,
      @NonNull TextView tvTitle, @NonNull VipPageBinding vipPagee) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnPay = btnPay;
    this.carNameOne = carNameOne;
    this.carNameThree = carNameThree;
    this.carNameTwo = carNameTwo;
    this.carOriginalPriceOne = carOriginalPriceOne;
    this.carOriginalPriceThree = carOriginalPriceThree;
    this.carOriginalPriceTwo = carOriginalPriceTwo;
    this.carPriceOne = carPriceOne;
    this.carPriceThree = carPriceThree;
    this.carPriceTwo = carPriceTwo;
    this.carSinglePriceOne = carSinglePriceOne;
    this.carSinglePriceThree = carSinglePriceThree;
    this.carSinglePriceTwo = carSinglePriceTwo;
    this.cnPayPage = cnPayPage;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.llPay = llPay;
    this.llTopBattery = llTopBattery;
    this.llVip0 = llVip0;
    this.llVip1 = llVip1;
    this.llVip2 = llVip2;
    this.llVip3 = llVip3;
    this.llVipLastTime = llVipLastTime;
    this.radioGroup = radioGroup;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.timeBatteryView = timeBatteryView;
    this.tvLastTime = tvLastTime;
    this.tvTitle = tvTitle;
    this.vipPagee = vipPagee;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is also cnPayPage.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutActiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called when it
   * is true.
   */
  @NonNull
  public static LayoutActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.layout_active_member, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as inflating with attachToRoot true,
      // but keeps root as the returned view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a layout_active_member tree or one with the same ids, and it must be a
   * ConstraintLayout, or the casts for cnPayPage and the constructor call throw
   * ClassCastException.
   */
  @NonNull
  public static LayoutActiveMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; the block
    // ends in a return, so a break is the only way out.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found;
      // lookups stop at the first null, so if btn_pay and tv_title are both absent only btn_pay is
      // reported.
      id = R.id.back_btn;
      // A view that exists but has a different type throws ClassCastException on this cast rather
      // than taking the missing-view path.
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.carNameOne;
      TextView carNameOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.carNameOne);
      if (carNameOne == null) {
        break missingId;
      }

      id = R.id.carNameThree;
      TextView carNameThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.carNameThree);
      if (carNameThree == null) {
        break missingId;
      }

      id = R.id.carNameTwo;
      TextView carNameTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.carNameTwo);
      if (carNameTwo == null) {
        break missingId;
      }

      id = R.id.carOriginalPriceOne;
      TextView carOriginalPriceOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.carOriginalPriceOne);
      if (carOriginalPriceOne == null) {
        break missingId;
      }

      id = R.id.carOriginalPriceThree;
      TextView carOriginalPriceThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.carOriginalPriceThree);
      if (carOriginalPriceThree == null) {
        break missingId;
      }

      id = R.id.carOriginalPriceTwo;
      TextView carOriginalPriceTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.carOriginalPriceTwo);
      if (carOriginalPriceTwo == null) {
        break missingId;
      }

      id = R.id.carPriceOne;
      TextView carPriceOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.carPriceOne);
      if (carPriceOne == null) {
        break missingId;
      }

      id = R.id.carPriceThree;
      TextView carPriceThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.carPriceThree);
      if (carPriceThree == null) {
        break missingId;
      }

      id = R.id.carPriceTwo;
      TextView carPriceTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.carPriceTwo);
      if (carPriceTwo == null) {
        break missingId;
      }

      id = R.id.carSinglePriceOne;
      TextView carSinglePriceOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.carSinglePriceOne);
      if (carSinglePriceOne == null) {
        break missingId;
      }

      id = R.id.carSinglePriceThree;
      TextView carSinglePriceThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.carSinglePriceThree);
      if (carSinglePriceThree == null) {
        break missingId;
      }

      id = R.id.carSinglePriceTwo;
      TextView carSinglePriceTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.carSinglePriceTwo);
      if (carSinglePriceTwo == null) {
        break missingId;
      }

      // The root is reused, not searched for, so id is not updated and no null check is needed.
      ConstraintLayout cnPayPage = (ConstraintLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pay);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_top_battery;
      LinearLayout llTopBattery = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top_battery);
      if (llTopBattery == null) {
        break missingId;
      }

      id = R.id.ll_vip0;
      RelativeLayout llVip0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_vip0);
      if (llVip0 == null) {
        break missingId;
      }

      id = R.id.ll_vip1;
      RelativeLayout llVip1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_vip1);
      if (llVip1 == null) {
        break missingId;
      }

      id = R.id.ll_vip2;
      RelativeLayout llVip2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_vip2);
      if (llVip2 == null) {
        break missingId;
      }

      id = R.id.ll_vip3;
      RelativeLayout llVip3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_vip3);
      if (llVip3 == null) {
        break missingId;
      }

      id = R.id.ll_vip_last_time;
      LinearLayout llVipLastTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_vip_last_time);
      if (llVipLastTime == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      RadioButton radioWx = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_wx);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_zfb;
      RadioButton radioZfb = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_zfb);
      if (radioZfb == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, R.id.timeBatteryView);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_last_time);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipPagee;
      // Kept as a plain View with no cast, so it can be handed to VipPageBinding.bind to build the
      // nested binding.
      View vipPagee = ViewBindings.findChildViewById(rootView, R.id.vipPagee);
      if (vipPagee == null) {
        break missingId;
      }
      VipPageBinding binding_vipPagee = VipPageBinding.bind(vipPagee);

      // The argument order must match the constructor's parameter list; many neighbouring
      // parameters are TextViews, so a swap would compile yet bind the wrong view.
      return new LayoutActiveMemberBinding((ConstraintLayout) rootView, backBtn, btnPay,
          carNameOne, carNameThree, carNameTwo, carOriginalPriceOne, carOriginalPriceThree,
          carOriginalPriceTwo, carPriceOne, carPriceThree, carPriceTwo, carSinglePriceOne,
          carSinglePriceThree, carSinglePriceTwo, cnPayPage, llContent, llInfo, llPay, llTopBattery,
          llVip0, llVip1, llVip2, llVip3, llVipLastTime, radioGroup, radioWx, radioZfb,
          timeBatteryView, tvLastTime, tvTitle, binding_vipPagee);
    }
    // Reached only through a break; getResourceName turns the recorded id into a
    // package:type/entry name such as com.example.musicteaching:id/btn_pay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
