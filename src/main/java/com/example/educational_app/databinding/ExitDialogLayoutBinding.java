/*
 * Binds the exit_dialog_layout view tree. inflate builds it under a ConstraintLayout root, and
 * bind finds two RelativeLayout buttons (rlExitButton, rlNoButton) and a TextView, storing them in
 * final fields for the caller. Both inflate overloads finish in bind and the constructor is
 * private, so a returned binding always holds three non-null views.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

public final class ExitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlExitButton;

  @NonNull
  public final RelativeLayout rlNoButton;

  @NonNull
  public final TextView textView3;

  private ExitDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlExitButton, @NonNull RelativeLayout rlNoButton,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.rlExitButton = rlExitButton;
    this.rlNoButton = rlNoButton;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the dialog's own root and not parent, which bind needs.
    // parent only contributes layout params unless attachToParent asks for the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rl_exit_button;
      RelativeLayout rlExitButton = ViewBindings.findChildViewById(rootView, id);
      if (rlExitButton == null) {
        break missingId;
      }

      id = R.id.rl_no_button;
      RelativeLayout rlNoButton = ViewBindings.findChildViewById(rootView, id);
      if (rlNoButton == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ExitDialogLayoutBinding((ConstraintLayout) rootView, rlExitButton, rlNoButton,
          textView3);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name,
    // so a missing rl_no_button is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
