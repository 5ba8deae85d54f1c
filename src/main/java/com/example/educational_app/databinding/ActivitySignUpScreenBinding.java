/*
 * Wraps one activity_sign_up_screen tree with six text fields and a sign-up button. inflate builds
 * the tree and hands it to bind. bind looks up the seven children in the order address, confirm
 * password, contact, email, name, password, sign-up. It returns a binding only when all seven are
 * found, and otherwise throws naming the first one absent. Callers read the entered text through
 * the public fields.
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
 * Holds typed references into R.layout.activity_sign_up_screen: the six fields and the sign-up
 * button.
 */
public final class ActivitySignUpScreenBinding implements ViewBinding {
  /**
   * The tree's top view; bind casts it to ConstraintLayout, which fails for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field, never null once the binding exists, since bind throws before
   * construction when a child is absent.
   */
  @NonNull
  public final EditText addressText;

  /**
   * A separate field from passwordText; the two are looked up by different ids,
   * confirm_password_text and password_text.
   */
  @NonNull
  public final EditText confirmPasswordText;

  @NonNull
  public final EditText contactText;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final Button signupButton;

  private ActivitySignUpScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressText, @NonNull EditText confirmPasswordText,
      @NonNull EditText contactText, @NonNull EditText emailText, @NonNull EditText nameText,
      @NonNull EditText passwordText, @NonNull Button signupButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.confirmPasswordText = confirmPasswordText;
    this.contactText = contactText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.passwordText = passwordText;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for use with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is done only below and only
    // when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // With several ids absent, only the first in lookup order is named; for example, if both
    // contact_text and name_text are gone, the message names contact_text.
    missingId: {
      id = R.id.address_text;
      EditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      EditText confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.contact_text;
      EditText contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.email_text;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.name_text;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      return new ActivitySignUpScreenBinding((ConstraintLayout) rootView, addressText,
          confirmPasswordText, contactText, emailText, nameText, passwordText, signupButton);
    }
    // getResourceName returns the full package:id/entry name, such as
    // com.example.educational_app:id/address_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
