/*
 * Binds the video_menu_layout view tree, a LinearLayout root holding a row of LinearLayout buttons
 * with their icons and labels, plus a play time label. inflate creates the tree and passes its
 * root to bind; bind can also be called directly on a view that is already inflated. bind looks up
 * thirteen children by ID in a fixed order and throws a NullPointerException naming the first one
 * that is missing. menuContainer is not looked up at all: it is the root view itself, so it and
 * getRoot() return the same object and it can never be the cause of a failure. The fields are
 * final and are set once, so a binding never changes which views it points to.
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

public final class VideoMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the upper-case prefix of its resource ID AB_btn, so it reads ABBtn rather than
   * following lower camel case.
   */
  @NonNull
  public final LinearLayout ABBtn;

  @NonNull
  public final LinearLayout buyBtn;

  @NonNull
  public final LinearLayout collectBtn;

  @NonNull
  public final ImageView collectBtnImg;

  /**
   * The same object as the private rootView field and as the value getRoot() returns; changing it
   * changes the whole menu root.
   */
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final LinearLayout playTypeBtn;

  @NonNull
  public final ImageView playTypeImg;

  @NonNull
  public final TextView playTypeText;

  @NonNull
  public final LinearLayout rateBtn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final LinearLayout transpositionBtn;

  @NonNull
  public final LinearLayout typeChangeBtn;

  @NonNull
  public final TextView typeChangeTv;

  /**
   * Takes the root twice, once as rootView and once as menuContainer; bind passes the same view
   * for both.
   */
  private VideoMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ABBtn,
      @NonNull LinearLayout buyBtn, @NonNull LinearLayout collectBtn,
      @NonNull ImageView collectBtnImg, @NonNull LinearLayout menuContainer,
      @NonNull TextView playTime, @NonNull LinearLayout playTypeBtn,
      @NonNull ImageView playTypeImg, @NonNull TextView playTypeText, @NonNull LinearLayout rateBtn,
      @NonNull LinearLayout shareBtn, @NonNull LinearLayout transpositionBtn,
      @NonNull LinearLayout typeChangeBtn, @NonNull TextView typeChangeTv) {
    this.rootView = rootView;
    this.ABBtn = ABBtn;
    this.buyBtn = buyBtn;
    this.collectBtn = collectBtn;
    this.collectBtnImg = collectBtnImg;
    this.menuContainer = menuContainer;
    this.playTime = playTime;
    this.playTypeBtn = playTypeBtn;
    this.playTypeImg = playTypeImg;
    this.playTypeText = playTypeText;
    this.rateBtn = rateBtn;
    this.shareBtn = shareBtn;
    this.transpositionBtn = transpositionBtn;
    this.typeChangeBtn = typeChangeBtn;
    this.typeChangeTv = typeChangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the layout file are not applied when it
    // is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view in a separate step, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.video_menu_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the ID that was not
    // found so that the code after it can report it.
    missingId: {
      id = R.id.AB_btn;
      LinearLayout ABBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ABBtn == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      LinearLayout buyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      LinearLayout collectBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.collect_btn_img;
      ImageView collectBtnImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectBtnImg == null) {
        break missingId;
      }

      // The root of the layout carries the menu_container role, so it is cast rather than searched
      // for; no id is set here, and this step cannot reach the throw, only a ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout menuContainer = (LinearLayout) rootView;

      // If the check on the next line fails, id now names play_time, since the menu_container step
      // above left id untouched.
      id = R.id.play_time;
      TextView playTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.play_type_btn;
      LinearLayout playTypeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playTypeBtn == null) {
        break missingId;
      }

      id = R.id.play_type_img;
      ImageView playTypeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playTypeImg == null) {
        break missingId;
      }

      id = R.id.play_type_text;
      TextView playTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playTypeText == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      LinearLayout rateBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.transposition_btn;
      LinearLayout transpositionBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transpositionBtn == null) {
        break missingId;
      }

      id = R.id.type_change_btn;
      LinearLayout typeChangeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeChangeBtn == null) {
        break missingId;
      }

      id = R.id.type_change_tv;
      TextView typeChangeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeChangeTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null; rootView is passed first as the
      // root and again through menuContainer.
      return new VideoMenuLayoutBinding((LinearLayout) rootView, ABBtn, buyBtn, collectBtn,
          collectBtnImg, menuContainer, playTime, playTypeBtn, playTypeImg, playTypeText, rateBtn,
          shareBtn, transpositionBtn, typeChangeBtn, typeChangeTv);
    }
    // getResourceName gives the full name of the missing view's ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
