/*
 * Binds one teacher content entry from the item_teacher_content layout: three text views, a head
 * image, two inner linear layouts and the root. bind checks the six children in declaration order,
 * taking the root as llTeacherCn between the fifth and sixth lookups. It throws with the resource
 * name of the first child that is missing. inflate inflates the layout and defers to bind, so both
 * entry points yield the same checked holder.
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

public final class ItemTeacherContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemTcInfo;

  @NonNull
  public final ImageView ivTcHead;

  @NonNull
  public final LinearLayout llKnowMore;

  @NonNull
  public final LinearLayout llTcName;

  /**
   * Same object as the root; getRoot and this field both return it.
   */
  @NonNull
  public final LinearLayout llTeacherCn;

  @NonNull
  public final TextView tvItemTcContentName;

  private ItemTeacherContentBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCompany,
      @NonNull TextView itemTcInfo, @NonNull ImageView ivTcHead, @NonNull LinearLayout llKnowMore,
      @NonNull LinearLayout llTcName, @NonNull LinearLayout llTeacherCn,
      @NonNull TextView tvItemTcContentName) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemTcInfo = itemTcInfo;
    this.ivTcHead = ivTcHead;
    this.llKnowMore = llKnowMore;
    this.llTcName = llTcName;
    this.llTeacherCn = llTeacherCn;
    this.tvItemTcContentName = tvItemTcContentName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the row root even when attachToParent is true; the
    // parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.item_teacher_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // The ID is assigned before each search, so a break leaves it naming the failed view. For
    // example, if ll_know_more is missing, item_company, item_tc_info and iv_tc_head pass first
    // and the error names ll_know_more.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_tc_info;
      TextView itemTcInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemTcInfo == null) {
        break missingId;
      }

      id = R.id.iv_tc_head;
      ImageView ivTcHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTcHead == null) {
        break missingId;
      }

      id = R.id.ll_know_more;
      LinearLayout llKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (llKnowMore == null) {
        break missingId;
      }

      id = R.id.ll_tc_name;
      LinearLayout llTcName = ViewBindings.findChildViewById(rootView, id);
      if (llTcName == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since findChildViewById only searches below the root.
      // The cast happens before the last lookup, so a root that is not a LinearLayout fails here
      // even if tv_item_tc_content_name exists.
      LinearLayout llTeacherCn = (LinearLayout) rootView;

      id = R.id.tv_item_tc_content_name;
      TextView tvItemTcContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTcContentName == null) {
        break missingId;
      }

      // The root is cast again for the private field, so it and llTeacherCn hold the same view.
      return new ItemTeacherContentBinding((LinearLayout) rootView, itemCompany, itemTcInfo,
          ivTcHead, llKnowMore, llTcName, llTeacherCn, tvItemTcContentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
