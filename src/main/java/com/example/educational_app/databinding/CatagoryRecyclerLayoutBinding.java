/*
 * Binds one row of the category list. inflate builds the catagory_recycler_layout tree, and bind
 * finds its button container, label and arrow image and keeps them in final fields. Both inflate
 * overloads end in bind, so every returned instance has passed its null checks. bind can also be
 * called on a view inflated elsewhere, as long as that view's root is a ConstraintLayout.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

public final class CatagoryRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout catagoryButton;

  @NonNull
  public final TextView catgText;

  @NonNull
  public final ImageView nextimg;

  private CatagoryRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout catagoryButton, @NonNull TextView catgText,
      @NonNull ImageView nextimg) {
    this.rootView = rootView;
    this.catagoryButton = catagoryButton;
    this.catgText = catgText;
    this.nextimg = nextimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatagoryRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatagoryRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // returned view as the layout's own root rather than parent; the manual addView then attaches
    // it, so bind gets the row root either way. When attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.catagory_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatagoryRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.catagory_button;
      ConstraintLayout catagoryButton = ViewBindings.findChildViewById(rootView, id);
      if (catagoryButton == null) {
        break missingId;
      }

      id = R.id.catg_text;
      TextView catgText = ViewBindings.findChildViewById(rootView, id);
      if (catgText == null) {
        break missingId;
      }

      id = R.id.nextimg;
      ImageView nextimg = ViewBindings.findChildViewById(rootView, id);
      if (nextimg == null) {
        break missingId;
      }

      return new CatagoryRecyclerLayoutBinding((ConstraintLayout) rootView, catagoryButton,
          catgText, nextimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
