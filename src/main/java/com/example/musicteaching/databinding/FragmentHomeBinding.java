/*
 * Binds the fragment_home layout, a LinearLayout root, to fourteen typed fields. inflate creates
 * the tree and bind resolves each child by id in a fixed order. bind stops with an exception at
 * the first id that is missing, or else builds the instance through the private constructor. The
 * fields include a Banner from the com.youth.banner library, two RecyclerViews, a search EditText
 * with an ImageView, several TextViews, and the container layouts ll_top, ll_right, rl_banner and
 * rl_search, which are bound as well as the views inside them.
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
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the Banner class from com.youth.banner, so the layout must declare that exact class
   * or a subclass for bind's cast to succeed.
   */
  public final Banner banner;

  public final RecyclerView homeMusicRecycleView;

  public final ImageView homeSearchButton;

  public final EditText homeSearchEditText;

  public final LinearLayout llRight;

  public final LinearLayout llTop;

  public final TextView musicTotal;

  public final RecyclerView onlineSearchMusicRecycle;

  public final RelativeLayout rlBanner;

  public final RelativeLayout rlSearch;

  public final TextView tvHelpUs;

  public final TextView tvJoinUs;

  public final TextView tvOpenMemberHome;

  public final TextView vipTotal;

  private FragmentHomeBinding(LinearLayout rootView, Banner banner,
      RecyclerView homeMusicRecycleView, ImageView homeSearchButton,
      EditText homeSearchEditText, LinearLayout llRight,
      LinearLayout llTop, TextView musicTotal,
      RecyclerView onlineSearchMusicRecycle, RelativeLayout rlBanner,
      RelativeLayout rlSearch, TextView tvHelpUs, TextView tvJoinUs,
      TextView tvOpenMemberHome, TextView vipTotal) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeMusicRecycleView = homeMusicRecycleView;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.llRight = llRight;
    this.llTop = llTop;
    this.musicTotal = musicTotal;
    this.onlineSearchMusicRecycle = onlineSearchMusicRecycle;
    this.rlBanner = rlBanner;
    this.rlSearch = rlSearch;
    this.tvHelpUs = tvHelpUs;
    this.tvJoinUs = tvJoinUs;
    this.tvOpenMemberHome = tvOpenMemberHome;
    this.vipTotal = vipTotal;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The call uses false so that it returns the LinearLayout root itself rather than the parent,
    // which bind relies on. The addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends in a NullPointerException.
  public static FragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      // The fourteen lookups run in the order of the field names. If several ids are missing, the
      // exception names the first in that order; with both banner and vip_total absent, only
      // banner is reported.
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_music_recycleView;
      RecyclerView homeMusicRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeMusicRecycleView == null) {
        break missingId;
      }

      id = R.id.home_search_button;
      ImageView homeSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchButton == null) {
        break missingId;
      }

      // The EditText cast fails with ClassCastException if the layout uses a plain TextView for
      // this id. The same ids home_search_button and home_search_edit_text are also resolved by
      // FragmentMusicLocalBinding, each within its own root.
      id = R.id.home_search_edit_text;
      EditText homeSearchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEditText == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.music_total;
      TextView musicTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicTotal == null) {
        break missingId;
      }

      id = R.id.online_search_music_recycle;
      RecyclerView onlineSearchMusicRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (onlineSearchMusicRecycle == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_help_us;
      TextView tvHelpUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpUs == null) {
        break missingId;
      }

      id = R.id.tv_join_us;
      TextView tvJoinUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUs == null) {
        break missingId;
      }

      id = R.id.tv_open_member_home;
      TextView tvOpenMemberHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMemberHome == null) {
        break missingId;
      }

      id = R.id.vip_total;
      TextView vipTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTotal == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all fourteen children have been found.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, homeMusicRecycleView,
          homeSearchButton, homeSearchEditText, llRight, llTop, musicTotal,
          onlineSearchMusicRecycle, rlBanner, rlSearch, tvHelpUs, tvJoinUs, tvOpenMemberHome,
          vipTotal);
    }
    // id is the lookup that failed; getResourceName makes the message name the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
