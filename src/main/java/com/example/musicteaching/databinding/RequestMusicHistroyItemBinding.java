/*
 * Binds one request_music_histroy_item layout, whose root is a LinearLayout, to six required
 * TextViews. Both inflate overloads build the tree and hand it to bind. bind looks the ids up in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Every field
 * is final and non-null once construction succeeds.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class RequestMusicHistroyItemBinding {
  /**
   * The LinearLayout root. bind's final cast throws ClassCastException if the layout root is of
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicAuthor;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicType;

  @NonNull
  public final TextView playType;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestUser;

  /**
   * Only bind calls this constructor, and only once all six TextViews have been found.
   */
  private RequestMusicHistroyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView musicAuthor, @NonNull TextView musicName, @NonNull TextView musicType,
      @NonNull TextView playType, @NonNull TextView requestDate, @NonNull TextView requestUser) {
    this.rootView = rootView;
    this.musicAuthor = musicAuthor;
    this.musicName = musicName;
    this.musicType = musicType;
    this.playType = playType;
    this.requestDate = requestDate;
    this.requestUser = requestUser;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RequestMusicHistroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestMusicHistroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the item root. When attaching is requested, it is
    // done by the addView below.
    View root = inflater.inflate(R.layout.request_music_histroy_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestMusicHistroyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The order of checks is music_Author, music_name, music_type, play_type, request_date, then
    // request_user. For example, if music_type and request_user are both absent, only music_type
    // is reported.
    missingId: {
      id = R.id.music_Author;
      TextView musicAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_Author);
      // The empty branch lets a found view fall through to the next lookup. A null takes the else
      // and exits the block.
      if (musicAuthor != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_name);
      if (musicName != null) {
      }
      else {
        break missingId;
      }
      id = R.id.music_type;
      TextView musicType = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_type);
      if (musicType != null) {
      }
      else {
        break missingId;
      }
      id = R.id.play_type;
      TextView playType = (TextView) ViewBindings.findChildViewById(rootView, R.id.play_type);
      if (playType != null) {
      }
      else {
        break missingId;
      }
      id = R.id.request_date;
      TextView requestDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.request_date);
      if (requestDate != null) {
      }
      else {
        break missingId;
      }
      id = R.id.request_user;
      TextView requestUser = (TextView) ViewBindings.findChildViewById(rootView, R.id.request_user);
      if (requestUser != null) {
      }
      else {
        break missingId;
      }

      // The root is cast only after all six lookups succeed.
      return new RequestMusicHistroyItemBinding((LinearLayout) rootView, musicAuthor, musicName,
          musicType, playType, requestDate, requestUser);
    }
    // Builds the message from the last recorded id, giving, for example, a text ending in
    // :id/request_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
