/*
 * Binds the activity_pdf_view layout: a back button, a PdfView, a time/battery view and a title
 * text under a LinearLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind fetches and casts each child in turn, and on the first absent id it throws with that
 * id's name. The resulting object is immutable and only returns the views it holds.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;
import com.zjy.pdfview.PdfView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPdfViewBinding {
  private final LinearLayout rootView;

  public final ImageView backBtn;

  /**
   * Comes from the com.zjy.pdfview library and is cast directly from the lookup result.
   */
  public final PdfView pdfView;

  public final TimeBatteryView timeBatteryView;

  public final TextView webTitle;

  private ActivityPdfViewBinding(LinearLayout rootView, ImageView backBtn,
      PdfView pdfView, TimeBatteryView timeBatteryView,
      TextView webTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pdfView = pdfView;
    this.timeBatteryView = timeBatteryView;
    this.webTitle = webTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPdfViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, using parent only for layout parameters, then adds the root by hand if
   * attachToParent is true. Parent must be non-null in that case.
   */
  public static ActivityPdfViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on a missing id, and with ClassCastException if the root is
   * not a LinearLayout or a child has the wrong type.
   */
  public static ActivityPdfViewBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PdfView pdfView = (PdfView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.timeBatteryView;
      TimeBatteryView timeBatteryView = (TimeBatteryView) ViewBindings.findChildViewById(rootView, id);
      if (timeBatteryView == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      return new ActivityPdfViewBinding((LinearLayout) rootView, backBtn, pdfView, timeBatteryView,
          webTitle);
    }
    // id keeps the last value assigned, so the message names exactly the lookup that returned
    // null, for example pdfView when only back_btn was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
