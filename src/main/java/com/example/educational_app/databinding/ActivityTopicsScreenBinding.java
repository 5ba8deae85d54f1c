/*
 * Wraps one activity_topics_screen tree. inflate builds the tree and passes it to bind, which
 * finds the back button, the title and the list in that order. bind returns a binding holding all
 * three, or throws naming the first one absent. getRoot gives the view to set as content.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

/**
 * Holds typed references into R.layout.activity_topics_screen: the back button,
     the title and the list.
 */
public final class ActivityTopicsScreenBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a different root type fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once a binding exists, because bind throws instead of building one with a gap.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView catagText;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityTopicsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView catagText, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.catagText = catagText;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes wait until something adds it
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attaching happens below, and only when
    // asked. True with a null parent throws.
    View root = inflater.inflate(R.layout.activity_topics_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicsScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, skipping the return.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.catag_text;
      TextView catagText = ViewBindings.findChildViewById(rootView, id);
      if (catagText == null) {
        break missingId;
      }

      id = R.id.recyler_view;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new ActivityTopicsScreenBinding((ConstraintLayout) rootView, backButton, catagText,
          recylerView);
    }
    // For a missing recyler_view, the message ends with
    // com.example.educational_app:id/recyler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
