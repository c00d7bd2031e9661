/*
 * Wraps the root ConstraintLayout of the fragment_teacher layout: a search icon, a search text
 * field and two RecyclerViews, found by fixed ids. The inflate overloads build the tree and pass
 * it to bind. bind checks the four ids in order and either returns an instance with every field
 * set or throws, naming the first absent id. The fields are final and never reassigned.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTeacherBinding {
  /**
   * Private and read through getRoot; bind casts the root to ConstraintLayout before storing it.
   */
  private final ConstraintLayout rootView;

  /**
   * The two search fields use the same ids as in the online music layout; each lookup searches
   * only below the root given to bind, so the shared names do not clash.
   */
  public final ImageView homeSearchButton;

  public final EditText homeSearchEditText;

  public final RecyclerView rvTeacherContent;

  public final RecyclerView rvTeacherTitle;

  /**
   * Private: the only caller is bind, once all four lookups have succeeded.
   */
  private FragmentTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeSearchButton, @NonNull EditText homeSearchEditText,
      @NonNull RecyclerView rvTeacherContent, @NonNull RecyclerView rvTeacherTitle) {
    this.rootView = rootView;
    this.homeSearchButton = homeSearchButton;
    this.homeSearchEditText = homeSearchEditText;
    this.rvTeacherContent = rvTeacherContent;
    this.rvTeacherTitle = rvTeacherTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so bind receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_teacher, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before every lookup, so a break leaves it holding the failed id.
    missingId: {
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

      id = R.id.rv_teacher_content;
      RecyclerView rvTeacherContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherContent == null) {
        break missingId;
      }

      id = R.id.rv_teacher_title;
      RecyclerView rvTeacherTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // four children were found.
      return new FragmentTeacherBinding((ConstraintLayout) rootView, homeSearchButton,
          homeSearchEditText, rvTeacherContent, rvTeacherTitle);
    }
    // Only the first gap is reported: if both rv_teacher_content and rv_teacher_title are missing,
    // the message names rv_teacher_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
