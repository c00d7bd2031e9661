/*
 * Holds typed references to the views of the activity_upload_music layout so callers can reach
 * them without repeated findViewById calls. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up every required child in a fixed order and
 * throws a NullPointerException naming the first one absent. Otherwise it hands all of them to the
 * private constructor. The object only stores those references and holds no other state.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from inflate or bind, and every public field
 * refers to a non-null view inside one layout tree.
 */
public final class ActivityUploadMusicBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to RelativeLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the matching resource id in bind, for example
   * musicNameEdit from R.id.music_name_edit and backBtn from R.id.back_btn.
   */
  @NonNull
  public final RadioButton accompaniment;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RadioButton cartoon;

  @NonNull
  public final RadioButton classType;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RadioButton demo;

  @NonNull
  public final RadioButton dynamic;

  @NonNull
  public final RadioButton film;

  @NonNull
  public final RadioButton horizontal;

  @NonNull
  public final RadioButton music;

  @NonNull
  public final EditText musicAuthorEdit;

  @NonNull
  public final EditText musicNameEdit;

  @NonNull
  public final EditText musicPrice;

  /**
   * The RadioButton fields are separate references; the layout decides which group each button
   * belongs to, and this class does not link them.
   */
  @NonNull
  public final RadioGroup musicType;

  @NonNull
  public final RadioButton office;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final RadioGroup playType;

  @NonNull
  public final RadioButton popularity;

  @NonNull
  public final RadioButton skill;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  @NonNull
  public final TextView uploadFileBtn;

  @NonNull
  public final TextView uploadTitle;

  @NonNull
  public final RadioGroup uploadType;

  @NonNull
  public final RadioButton vertical;

  @NonNull
  public final RadioButton video;

  @NonNull
  public final RadioGroup watchType;

  /**
   * Only stores its arguments; the null checks have already run in bind, which is the only caller.
   */
  private ActivityUploadMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton accompaniment, @NonNull ImageView backBtn,
      @NonNull RadioButton cartoon, @NonNull RadioButton classType, @NonNull TextView confirmBtn,
      @NonNull RadioButton demo, @NonNull RadioButton dynamic, @NonNull RadioButton film,
      @NonNull RadioButton horizontal, @NonNull RadioButton music,
      @NonNull EditText musicAuthorEdit, @NonNull EditText musicNameEdit,
      @NonNull EditText musicPrice, @NonNull RadioGroup musicType, @NonNull RadioButton office,
      @NonNull RadioButton other, @NonNull RadioGroup playType, @NonNull RadioButton popularity,
      @NonNull RadioButton skill, @NonNull TimeBatteryView timeBatteryView,
      @NonNull TextView uploadFileBtn, @NonNull TextView uploadTitle,
      @NonNull RadioGroup uploadType, @NonNull RadioButton vertical, @NonNull RadioButton video,
      @NonNull RadioGroup watchType) {
    this.rootView = rootView;
    this.accompaniment = accompaniment;
    this.backBtn = backBtn;
    this.cartoon = cartoon;
    this.classType = classType;
    this.confirmBtn = confirmBtn;
    this.demo = demo;
    this.dynamic = dynamic;
    this.film = film;
    this.horizontal = horizontal;
    this.music = music;
    this.musicAuthorEdit = musicAuthorEdit;
    this.musicNameEdit = musicNameEdit;
    this.musicPrice = musicPrice;
    this.musicType = musicType;
    this.office = office;
    this.other = other;
    this.playType = playType;
    this.popularity = popularity;
    this.skill = skill;
    this.timeBatteryView = timeBatteryView;
    this.uploadFileBtn = uploadFileBtn;
    this.uploadTitle = uploadTitle;
    this.uploadType = uploadType;
    this.vertical = vertical;
    this.video = video;
    this.watchType = watchType;
  }

  /**
   * Returns the same root that bind received, which is the view to install as content or add to a
   * container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height get no LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build LayoutParams for the root even though attaching
   * waits; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the call returns the inflated root itself; true would
    // make it return parent rather than the new root.
    View root = inflater.inflate(R.layout.activity_upload_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the new tree is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; its root must be a RelativeLayout holding all 26
   * required children.
   */
  @NonNull
  public static ActivityUploadMusicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path,
    // where id still holds the last id tried.
    missingId: {
      id = R.id.accompaniment;
      // The result is assigned to a typed local, so a view of another class under this id fails
      // with ClassCastException instead of being reported as missing.
      RadioButton accompaniment = ViewBindings.findChildViewById(rootView, R.id.accompaniment);
      if (accompaniment == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cartoon;
      RadioButton cartoon = ViewBindings.findChildViewById(rootView, R.id.cartoon);
      if (cartoon == null) {
        break missingId;
      }

      id = R.id.classType;
      RadioButton classType = ViewBindings.findChildViewById(rootView, R.id.classType);
      if (classType == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.demo;
      RadioButton demo = ViewBindings.findChildViewById(rootView, R.id.demo);
      if (demo == null) {
        break missingId;
      }

      id = R.id.dynamic;
      RadioButton dynamic = ViewBindings.findChildViewById(rootView, R.id.dynamic);
      if (dynamic == null) {
        break missingId;
      }

      id = R.id.film;
      RadioButton film = ViewBindings.findChildViewById(rootView, R.id.film);
      if (film == null) {
        break missingId;
      }

      id = R.id.horizontal;
      RadioButton horizontal = ViewBindings.findChildViewById(rootView, R.id.horizontal);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.music;
      RadioButton music = ViewBindings.findChildViewById(rootView, R.id.music);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_author_edit;
      EditText musicAuthorEdit = ViewBindings.findChildViewById(rootView, R.id.music_author_edit);
      if (musicAuthorEdit == null) {
        break missingId;
      }

      id = R.id.music_name_edit;
      EditText musicNameEdit = ViewBindings.findChildViewById(rootView, R.id.music_name_edit);
      if (musicNameEdit == null) {
        break missingId;
      }

      id = R.id.music_price;
      EditText musicPrice = ViewBindings.findChildViewById(rootView, R.id.music_price);
      if (musicPrice == null) {
        break missingId;
      }

      // Lookups run in source order: if music_type and play_type are both absent, only music_type
      // is named, and play_type surfaces on the next attempt.
      id = R.id.music_type;
      RadioGroup musicType = ViewBindings.findChildViewById(rootView, R.id.music_type);
      if (musicType == null) {
        break missingId;
      }

      id = R.id.office;
      RadioButton office = ViewBindings.findChildViewById(rootView, R.id.office);
      if (office == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = ViewBindings.findChildViewById(rootView, R.id.other);
      if (other == null) {
        break missingId;
      }

      id = R.id.play_type;
      RadioGroup playType = ViewBindings.findChildViewById(rootView, R.id.play_type);
      if (playType == null) {
        break missingId;
      }

      id = R.id.popularity;
      RadioButton popularity = ViewBindings.findChildViewById(rootView, R.id.popularity);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.skill;
      RadioButton skill = ViewBindings.findChildViewById(rootView, R.id.skill);
      if (skill == null) {
        break missingId;
      }

      // TimeBatteryView is a custom view class; for this assignment to succeed, the layout must
      // declare this id with that class or a subclass.
      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = ViewBindings.findChildViewById(rootView, R.id.timeBatteryView);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.upload_file_btn;
      TextView uploadFileBtn = ViewBindings.findChildViewById(rootView, R.id.upload_file_btn);
      if (uploadFileBtn == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, R.id.upload_title);
      if (uploadTitle == null) {
        break missingId;
      }

      id = R.id.upload_type;
      RadioGroup uploadType = ViewBindings.findChildViewById(rootView, R.id.upload_type);
      if (uploadType == null) {
        break missingId;
      }

      id = R.id.vertical;
      RadioButton vertical = ViewBindings.findChildViewById(rootView, R.id.vertical);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.video;
      RadioButton video = ViewBindings.findChildViewById(rootView, R.id.video);
      if (video == null) {
        break missingId;
      }

      id = R.id.watch_type;
      RadioGroup watchType = ViewBindings.findChildViewById(rootView, R.id.watch_type);
      if (watchType == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root cast comes after the child
      // lookups, so a missing child is reported before a wrong root type.
      return new ActivityUploadMusicBinding((RelativeLayout) rootView, accompaniment, backBtn,
          cartoon, classType, confirmBtn, demo, dynamic, film, horizontal, music, musicAuthorEdit,
          musicNameEdit, musicPrice, musicType, office, other, playType, popularity, skill,
          timeBatteryView, uploadFileBtn, uploadTitle, uploadType, vertical, video, watchType);
    }
    // getResourceName returns the package:type/entry form, so a missing back_btn yields a message
    // ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so callers can rely
    // on every field once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
