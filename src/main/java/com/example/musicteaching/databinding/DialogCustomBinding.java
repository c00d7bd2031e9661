/*
 * Gives typed access to the agreee and cancel texts, the llCancel container and a WebView in the
 * dialog_custom layout, whose root must be a ConstraintLayout. inflate builds the tree and hands
 * its root to bind. bind checks the four children in a fixed order and either constructs the
 * object or throws a NullPointerException naming the first missing id.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicteaching.R;

import androidx.viewbinding.ViewBindings;

/**
 * With a private constructor, instances come only from inflate or bind, so none of the public
 * fields is null.
 */
public final class DialogCustomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreee;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final WebView webView;

  private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreee,
      @NonNull TextView cancel, @NonNull LinearLayout llCancel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreee = agreee;
    this.cancel = cancel;
    this.llCancel = llCancel;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root for bind; a non-null parent still supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // If cancel and webView are both missing, only cancel is reported, since the lookups stop at
    // the first failure.
    missingId: {
      id = R.id.agreee;
      TextView agreee = ViewBindings.findChildViewById(rootView, R.id.agreee);
      if (agreee == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, R.id.ll_cancel);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException, after all children were
      // found.
      return new DialogCustomBinding((ConstraintLayout) rootView, agreee, cancel, llCancel, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
