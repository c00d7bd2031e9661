/*
 * Wraps the root LinearLayout of the fragment_request_online layout and twenty-one views under
 * fixed ids. These are nine RadioButtons, two RadioGroups, three EditTexts, four TextViews, an
 * ImageView, a TimeBatteryView from the project's components package and one view kept as a plain
 * View. The inflate overloads inflate the layout and pass the root to bind. bind is the only
 * caller of the private constructor and either returns an instance with every field set or throws,
 * naming the first absent id. The fields are final, so the references stay fixed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRequestOnlineBinding {
  /**
   * Private and read only through getRoot; bind casts the incoming root to LinearLayout before it
   * is stored.
   */
  private final LinearLayout rootView;

  /**
   * The RadioButtons are held apart from the two RadioGroups. Which group each button belongs to
   * is set by the layout, not by this class.
   */
  public final RadioButton accompaniment;

  public final ImageView backBtn;

  public final RadioButton cartoon;

  public final RadioButton classType;

  public final RadioButton demo;

  public final RadioButton dynamic;

  public final RadioButton film;

  public final TextView homeTitle1;

  public final EditText musicAuthorEdit;

  public final EditText musicNameEdit;

  /**
   * Each public field is final and set once by the constructor, so after bind returns none of them
   * is null.
   */
  public final RadioGroup musicType;

  public final RadioButton other;

  public final RadioGroup playType;

  public final RadioButton popularity;

  public final TextView requestBtn;

  public final TextView requestListBtn;

  public final EditText requestPersonName;

  /**
   * Typed as plain View, so any view class placed under this id passes bind without a cast.
   */
  public final View requestTitleReg;

  public final TextView searchTitle;

  public final RadioButton skill;

  /**
   * Requires the layout's view under this id to be a TimeBatteryView; the cast in bind fails
   * otherwise.
   */
  public final TimeBatteryView timeBatteryView;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private FragmentRequestOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton accompaniment, @NonNull ImageView backBtn, @NonNull RadioButton cartoon,
      @NonNull RadioButton classType, @NonNull RadioButton demo, @NonNull RadioButton dynamic,
      @NonNull RadioButton film, @NonNull TextView homeTitle1, @NonNull EditText musicAuthorEdit,
      @NonNull EditText musicNameEdit, @NonNull RadioGroup musicType, @NonNull RadioButton other,
      @NonNull RadioGroup playType, @NonNull RadioButton popularity, @NonNull TextView requestBtn,
      @NonNull TextView requestListBtn, @NonNull EditText requestPersonName,
      @NonNull View requestTitleReg, @NonNull TextView searchTitle, @NonNull RadioButton skill,
      @NonNull TimeBatteryView timeBatteryView) {
    this.rootView = rootView;
    this.accompaniment = accompaniment;
    this.backBtn = backBtn;
    this.cartoon = cartoon;
    this.classType = classType;
    this.demo = demo;
    this.dynamic = dynamic;
    this.film = film;
    this.homeTitle1 = homeTitle1;
    this.musicAuthorEdit = musicAuthorEdit;
    this.musicNameEdit = musicNameEdit;
    this.musicType = musicType;
    this.other = other;
    this.playType = playType;
    this.popularity = popularity;
    this.requestBtn = requestBtn;
    this.requestListBtn = requestListBtn;
    this.requestPersonName = requestPersonName;
    this.requestTitleReg = requestTitleReg;
    this.searchTitle = searchTitle;
    this.skill = skill;
    this.timeBatteryView = timeBatteryView;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentRequestOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the inflated root, not the parent, is what bind
    // receives; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_request_online, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every search, so a break leaves it holding the failed lookup. The
    // code after the block runs only after a break, since success returns from inside.
    missingId: {
      id = R.id.accompaniment;
      // The RadioButtons are looked up from rootView directly, not through their RadioGroups, so
      // nesting inside a group does not change the search.
      RadioButton accompaniment = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (accompaniment == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cartoon;
      RadioButton cartoon = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cartoon == null) {
        break missingId;
      }

      id = R.id.classType;
      RadioButton classType = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.demo;
      RadioButton demo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.dynamic;
      RadioButton dynamic = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (dynamic == null) {
        break missingId;
      }

      id = R.id.film;
      RadioButton film = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (film == null) {
        break missingId;
      }

      id = R.id.home_title_1;
      TextView homeTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTitle1 == null) {
        break missingId;
      }

      id = R.id.music_author_edit;
      EditText musicAuthorEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (musicAuthorEdit == null) {
        break missingId;
      }

      id = R.id.music_name_edit;
      EditText musicNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (musicNameEdit == null) {
        break missingId;
      }

      id = R.id.music_type;
      RadioGroup musicType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (musicType == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.play_type;
      RadioGroup playType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (playType == null) {
        break missingId;
      }

      id = R.id.popularity;
      RadioButton popularity = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.request_btn;
      TextView requestBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      id = R.id.request_list_btn;
      TextView requestListBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestListBtn == null) {
        break missingId;
      }

      id = R.id.request_person_name;
      EditText requestPersonName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (requestPersonName == null) {
        break missingId;
      }

      id = R.id.request_title_reg;
      // No cast, unlike every other lookup, so the view's class is never checked here.
      View requestTitleReg = ViewBindings.findChildViewById(rootView, id);
      if (requestTitleReg == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.skill;
      RadioButton skill = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      // A view under this id with another class throws ClassCastException here rather than taking
      // the missing-id path.
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root class throws ClassCastException here
      // even when all twenty-one lookups passed.
      return new FragmentRequestOnlineBinding((LinearLayout) rootView, accompaniment, backBtn,
          cartoon, classType, demo, dynamic, film, homeTitle1, musicAuthorEdit, musicNameEdit,
          musicType, other, playType, popularity, requestBtn, requestListBtn, requestPersonName,
          requestTitleReg, searchTitle, skill, timeBatteryView);
    }
    // Turns the numeric id into its full resource name, so a missing play_type gives a message
    // ending in "id/play_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in check order is reported. With both cartoon and skill absent,
    // the message names cartoon and the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
