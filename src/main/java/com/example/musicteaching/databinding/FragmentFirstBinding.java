/*
 * Binds the fragment_first layout, a ConstraintLayout root with one Button, button_first, and one
 * TextView, textview_first. inflate builds the tree and hands it to bind, which checks both ids in
 * order and either stores them through the private constructor or throws naming the first missing
 * id.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFirstBinding {
  private final ConstraintLayout rootView;

  public final Button buttonFirst;

  public final TextView textviewFirst;

  private FragmentFirstBinding(ConstraintLayout rootView, Button buttonFirst,
      TextView textviewFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.textviewFirst = textviewFirst;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFirstBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching to parent
    // happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends in a NullPointerException.
  public static FragmentFirstBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_first;
      Button buttonFirst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.textview_first;
      TextView textviewFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewFirst == null) {
        break missingId;
      }

      // Both children must be present before the root is cast, so a view that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentFirstBinding((ConstraintLayout) rootView, buttonFirst, textviewFirst);
    }
    // Only a break reaches this point, so id is button_first or textview_first, whichever was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
