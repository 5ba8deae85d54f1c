/*
 * Wraps one activity_main tree whose root is a DrawerLayout. bind finds the drawer button, four
 * section buttons and an included view, and builds a nested DrawerLayoutBinding from that included
 * view. The root itself is exposed twice, as getRoot and as drawerLayout. inflate builds the tree
 * and defers all lookups to bind, which either returns a full binding or throws naming the first
 * id absent.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

/**
 * Holds typed references into R.layout.activity_main: the DrawerLayout root, the drawer button, the
 * four section buttons and the included drawer_layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; both come from the cast of the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button airForceBtn;

  @NonNull
  public final Button drawerButton;

  /**
   * Not found by id but taken as the root itself, so it is always the same view that getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding over the included view found by R.id.drawr; that layout's children are
   * reached through this field.
   */
  @NonNull
  public final DrawerLayoutBinding drawr;

  @NonNull
  public final Button issbBtn;

  @NonNull
  public final Button pakArmyBtn;

  @NonNull
  public final Button pakNavyBtn;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Button airForceBtn,
      @NonNull Button drawerButton, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerLayoutBinding drawr, @NonNull Button issbBtn, @NonNull Button pakArmyBtn,
      @NonNull Button pakNavyBtn) {
    this.rootView = rootView;
    this.airForceBtn = airForceBtn;
    this.drawerButton = drawerButton;
    this.drawerLayout = drawerLayout;
    this.drawr = drawr;
    this.issbBtn = issbBtn;
    this.pakArmyBtn = pakArmyBtn;
    this.pakNavyBtn = pakNavyBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for use as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, then attached only if asked; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order: air_force_btn, drawer_button, drawr, issb_btn, pak_army_btn,
    // pak_navy_btn.
    missingId: {
      id = R.id.air_force_btn;
      Button airForceBtn = ViewBindings.findChildViewById(rootView, id);
      if (airForceBtn == null) {
        break missingId;
      }

      id = R.id.drawer_button;
      Button drawerButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerButton == null) {
        break missingId;
      }

      // The cast happens here, before drawr and the later buttons are looked up, so a root that is
      // not a DrawerLayout throws a ClassCastException even when those ids are also absent.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawr;
      // Looked up as a plain View because it is the root of an included layout, not a widget of a
      // set type.
      View drawr = ViewBindings.findChildViewById(rootView, id);
      if (drawr == null) {
        break missingId;
      }
      // Runs only after drawr is found, so DrawerLayoutBinding.bind never receives null from here.
      DrawerLayoutBinding binding_drawr = DrawerLayoutBinding.bind(drawr);

      id = R.id.issb_btn;
      Button issbBtn = ViewBindings.findChildViewById(rootView, id);
      if (issbBtn == null) {
        break missingId;
      }

      id = R.id.pak_army_btn;
      Button pakArmyBtn = ViewBindings.findChildViewById(rootView, id);
      if (pakArmyBtn == null) {
        break missingId;
      }

      id = R.id.pak_navy_btn;
      Button pakNavyBtn = ViewBindings.findChildViewById(rootView, id);
      if (pakNavyBtn == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, airForceBtn, drawerButton,
          drawerLayout, binding_drawr, issbBtn, pakArmyBtn, pakNavyBtn);
    }
    // For example, a missing issb_btn gives "Missing required view with ID:
    // com.example.educational_app:id/issb_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
