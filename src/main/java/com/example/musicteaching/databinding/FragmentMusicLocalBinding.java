/*
 * Binds the fragment_music_local layout, a LinearLayout root, to seven typed fields. inflate
 * produces the tree and bind resolves each child by id in a fixed order. bind throws at the first
 * missing id, or else builds the instance through the private constructor. The fields cover a
 * search row (an ImageView, an EditText and their RelativeLayout), a LinearLayout ic_vip_content,
 * a RecyclerView, and two TextViews, platform_res_btn and user_res_btn.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMusicLocalBinding {
  /**
   * Private root of the tree, handed out only by getRoot; every public field refers to a view
   * found beneath it.
   */
  private final LinearLayout rootView;

  public final ImageView homeSearchButton;

  public final EditText homeSearchEditText;

  public final RelativeLayout homeSearchLayout;

  public final LinearLayout icVipContent;

  public final RecyclerView localMusicRecycle;

  public final TextView platformResBtn;

  public final TextView userResBtn;

  /**
   * Private so that every instance passes through bind's null checks, which means none of the
   * seven fields can hold null.
   */
  private FragmentMusicLocalBinding(LinearLayout rootView,
      ImageView homeSearchButton, EditText homeSearchEditText,
      RelativeLayout homeSearchLayout, LinearLayout icVipContent,
      RecyclerView localMusicRecycle, TextView platformResBtn,
      TextView userResBtn) {
    this.rootView = rootView;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.homeSearchLayout = homeSearchLayout;
    this.icVipContent = icVipContent;
    this.localMusicRecycle = localMusicRecycle;
    this.platformResBtn = platformResBtn;
    this.userResBtn = userResBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMusicLocalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMusicLocalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The call passes false so that it returns this layout's root, the view bind has to cast.
    // Attachment to parent happens only when attachToParent is true, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_music_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends in a NullPointerException.
  public static FragmentMusicLocalBinding bind(View rootView) {
    int id;
    missingId: {
      // These two ids are shared with FragmentHomeBinding. The search is limited to this rootView,
      // so the two layouts do not mix up each other's views.
      id = R.id.home_search_button;
      ImageView homeSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchButton == null) {
        break missingId;
      }

      id = R.id.home_search_edit_text;
      EditText homeSearchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEditText == null) {
        break missingId;
      }

      // Unlike FragmentHomeBinding, which binds rl_search, this layout exposes its search
      // container under home_search_layout.
      id = R.id.home_search_layout;
      RelativeLayout homeSearchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.ic_vip_content;
      LinearLayout icVipContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icVipContent == null) {
        break missingId;
      }

      id = R.id.local_music_recycle;
      RecyclerView localMusicRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (localMusicRecycle == null) {
        break missingId;
      }

      id = R.id.platform_res_btn;
      TextView platformResBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (platformResBtn == null) {
        break missingId;
      }

      id = R.id.user_res_btn;
      TextView userResBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userResBtn == null) {
        break missingId;
      }

      // All seven children are found before the root is cast, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentMusicLocalBinding((LinearLayout) rootView, homeSearchButton,
          homeSearchEditText, homeSearchLayout, icVipContent, localMusicRecycle, platformResBtn,
          userResBtn);
    }
    // Reached only by a break, so id names the first missing view in lookup order; for example,
    // user_res_btn is reported only if the six earlier ids were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
