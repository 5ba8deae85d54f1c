/*
 * Binds the internet_listner_layout tree: an ImageView, two TextViews and a RelativeLayout
 * (rlTryAgainBtn) under a ConstraintLayout root. inflate produces the tree and passes its root to
 * bind. bind looks up the four children in field order and either returns a binding with all of
 * them set or throws, naming the first one missing.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

public final class InternetListnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final RelativeLayout rlTryAgainBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvNoInternet;

  private InternetListnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNoInternet, @NonNull RelativeLayout rlTryAgainBtn,
      @NonNull TextView textView3, @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.imgNoInternet = imgNoInternet;
    this.rlTryAgainBtn = rlTryAgainBtn;
    this.textView3 = textView3;
    this.tvNoInternet = tvNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetListnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetListnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that root is the layout's own top view. parent, when given,
    // still shapes its layout params, and it is attached by hand only if attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.internet_listner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetListnerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_no_internet;
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.rl_try_again_btn;
      RelativeLayout rlTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlTryAgainBtn == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView. A view with the same textView3 id in
      // some other tree is never returned here.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new InternetListnerLayoutBinding((ConstraintLayout) rootView, imgNoInternet,
          rlTryAgainBtn, textView3, tvNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
