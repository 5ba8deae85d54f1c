/*
 * Wraps one activity_login_screen tree with its two text fields and three buttons. inflate builds
 * the tree and passes it to bind, which checks the five children in the order email, guest, login,
 * password, sign-up. bind returns a binding only if all five are found; otherwise it throws naming
 * the first one absent. Callers then read and set the views through the public fields.
 */
package com.example.educational_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.educational_app.R;

/**
 * Holds typed references into R.layout.activity_login_screen: the two fields and the login, sign-up
 * and guest buttons.
 */
public final class ActivityLoginScreenBinding implements ViewBinding {
  /**
   * The tree's top view; bind casts it to ConstraintLayout, which fails for a root of another
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * With passwordText, the only editable fields here; the other three children are buttons.
   */
  @NonNull
  public final EditText emailText;

  /**
   * Like every public field, never null once the binding exists, since bind throws rather than
   * construct with a gap.
   */
  @NonNull
  public final Button guestBtn;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final Button signupButton;

  private ActivityLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailText, @NonNull Button guestBtn, @NonNull Button loginButton, @NonNull EditText passwordText,
      @NonNull Button signupButton) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.guestBtn = guestBtn;
    this.loginButton = loginButton;
    this.passwordText = passwordText;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params but the inflater does not attach; addView does
    // that below only when asked. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If several children are absent, only the first in this lookup order is reported; for
    // example, with both guest_btn and signup_button gone, the message names guest_btn.
    missingId: {
      id = R.id.email_text;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.guest_btn;
      Button guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_text;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      return new ActivityLoginScreenBinding((ConstraintLayout) rootView, emailText, guestBtn,
          loginButton, passwordText, signupButton);
    }
    // getResourceName yields the full name, for example com.example.educational_app:id/email_text,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
