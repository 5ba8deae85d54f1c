/*
 * Wraps one activity_pdf_notes tree holding a single WebView. inflate builds the tree and hands it
 * to bind, which finds the WebView by id and either returns a binding or throws with that id's
 * name. The activity sets getRoot as content and loads pages through webView.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

/**
 * Holds the WebView of R.layout.activity_pdf_notes.
 */
public final class ActivityPdfNotesBinding implements ViewBinding {
  /**
   * The tree's top view, cast to ConstraintLayout in bind; a different root type fails the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once a binding exists, since bind throws if no child with this id is found.
   */
  @NonNull
  public final WebView webView;

  private ActivityPdfNotesBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for use with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfNotesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // With a single child, the only id that can be reported is web_view.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPdfNotesBinding((ConstraintLayout) rootView, webView);
    }
    // The message then ends with com.example.educational_app:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
