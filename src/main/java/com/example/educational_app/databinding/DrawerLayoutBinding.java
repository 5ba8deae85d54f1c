/*
 * Holds the views of a side panel layout: five RelativeLayout rows (moreAppsBtn, privacyPolicyBtn,
 * rateUsBtn, shareUsBtn, signOutBtn) and five ImageView icons, all found by bind under a
 * ConstraintLayout root. inflate builds drawer_layout and hands its root to bind, and callers then
 * reach the rows through the public fields. bind checks the ten ids in a fixed order and stops at
 * the first miss. A layout missing several of them therefore reports only the earliest one in that
 * order.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

/**
 * Instances cannot change once built: every field is final and assigned exactly once in the
 * private constructor.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeiconiconimg;

  @NonNull
  public final RelativeLayout moreAppsBtn;

  @NonNull
  public final RelativeLayout privacyPolicyBtn;

  @NonNull
  public final ImageView privacyimg;

  @NonNull
  public final RelativeLayout rateUsBtn;

  @NonNull
  public final ImageView rateiconimg;

  @NonNull
  public final RelativeLayout shareUsBtn;

  @NonNull
  public final ImageView shareiconimg;

  @NonNull
  public final RelativeLayout signOutBtn;

  @NonNull
  public final ImageView signOutimg;

  /**
   * Parameter order matches the order in which bind finds the views. The constructor does no
   * checks of its own and relies on bind having already rejected nulls.
   */
  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeiconiconimg, @NonNull RelativeLayout moreAppsBtn,
      @NonNull RelativeLayout privacyPolicyBtn, @NonNull ImageView privacyimg,
      @NonNull RelativeLayout rateUsBtn, @NonNull ImageView rateiconimg,
      @NonNull RelativeLayout shareUsBtn, @NonNull ImageView shareiconimg,
      @NonNull RelativeLayout signOutBtn, @NonNull ImageView signOutimg) {
    this.rootView = rootView;
    this.homeiconiconimg = homeiconiconimg;
    this.moreAppsBtn = moreAppsBtn;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.privacyimg = privacyimg;
    this.rateUsBtn = rateUsBtn;
    this.rateiconimg = rateiconimg;
    this.shareUsBtn = shareUsBtn;
    this.shareiconimg = shareiconimg;
    this.signOutBtn = signOutBtn;
    this.signOutimg = signOutimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and false keeps the returned view as the
    // drawer root so bind receives it rather than parent. Attaching happens by hand afterwards,
    // and passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump past the return with id still set. For
    // example, if only privacyimg is missing, the first three lookups succeed, id is left at
    // R.id.privacyimg, and the exception names that id.
    missingId: {
      id = R.id.homeiconiconimg;
      ImageView homeiconiconimg = ViewBindings.findChildViewById(rootView, id);
      if (homeiconiconimg == null) {
        break missingId;
      }

      id = R.id.more_apps_btn;
      RelativeLayout moreAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy_btn;
      RelativeLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.privacyimg;
      ImageView privacyimg = ViewBindings.findChildViewById(rootView, id);
      if (privacyimg == null) {
        break missingId;
      }

      id = R.id.rate_us_btn;
      RelativeLayout rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.rateiconimg;
      ImageView rateiconimg = ViewBindings.findChildViewById(rootView, id);
      if (rateiconimg == null) {
        break missingId;
      }

      id = R.id.share_us_btn;
      RelativeLayout shareUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareUsBtn == null) {
        break missingId;
      }

      id = R.id.shareiconimg;
      ImageView shareiconimg = ViewBindings.findChildViewById(rootView, id);
      if (shareiconimg == null) {
        break missingId;
      }

      id = R.id.sign_out_btn;
      RelativeLayout signOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOutBtn == null) {
        break missingId;
      }

      id = R.id.sign_outimg;
      ImageView signOutimg = ViewBindings.findChildViewById(rootView, id);
      if (signOutimg == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A root that holds every child but is
      // not a ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, homeiconiconimg, moreAppsBtn,
          privacyPolicyBtn, privacyimg, rateUsBtn, rateiconimg, shareUsBtn, shareiconimg,
          signOutBtn, signOutimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
