/*
 * Binds loading_layout, whose only required child is a LottieAnimationView under a
 * ConstraintLayout root. inflate builds the tree and bind wraps it, so callers get the animation
 * view through progressBarlayout and the whole layout through getRoot.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.educational_app.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressBarlayout;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressBarlayout) {
    this.rootView = rootView;
    this.progressBarlayout = progressBarlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root the layout's top view for bind while still taking layout
    // params from parent. A true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.progressBarlayout;
      LottieAnimationView progressBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarlayout == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((ConstraintLayout) rootView, progressBarlayout);
    }
    // With a single lookup, only the progressBarlayout check can break out, so id here is always
    // R.id.progressBarlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
