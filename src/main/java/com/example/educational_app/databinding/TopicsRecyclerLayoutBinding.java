/*
 * Binds one row of a topic list built from topics_recycler_layout: a name TextView plus three
 * RelativeLayout buttons (pdfBtn, quizBtn, videoBtn), each paired with an icon ImageView and a
 * trailing ImageView. inflate builds the tree, and bind finds all ten children under the
 * ConstraintLayout root in the order name, pdf, quiz, video. It passes them to the private
 * constructor in that same order. A caller holding the binding reaches each button and its images
 * through the public final fields, and getRoot returns the row itself.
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

/**
 * Each xxxBtn field has matching xxxImg and xxxNextImg fields. bind requires all three in a group,
 * so a row cannot be bound with one button's images left out.
 */
public final class TopicsRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout pdfBtn;

  @NonNull
  public final ImageView pdfImg;

  @NonNull
  public final ImageView pdfNextImg;

  @NonNull
  public final RelativeLayout quizBtn;

  @NonNull
  public final ImageView quizImg;

  @NonNull
  public final ImageView quizNextImg;

  @NonNull
  public final RelativeLayout videoBtn;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoNextImg;

  /**
   * Only bind calls this constructor, after checking every argument for null. The constructor
   * stores the ten views as given, without checks of its own.
   */
  private TopicsRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull RelativeLayout pdfBtn, @NonNull ImageView pdfImg,
      @NonNull ImageView pdfNextImg, @NonNull RelativeLayout quizBtn, @NonNull ImageView quizImg,
      @NonNull ImageView quizNextImg, @NonNull RelativeLayout videoBtn,
      @NonNull ImageView videoImg, @NonNull ImageView videoNextImg) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.pdfBtn = pdfBtn;
    this.pdfImg = pdfImg;
    this.pdfNextImg = pdfNextImg;
    this.quizBtn = quizBtn;
    this.quizImg = quizImg;
    this.quizNextImg = quizNextImg;
    this.videoBtn = videoBtn;
    this.videoImg = videoImg;
    this.videoNextImg = videoNextImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root instead of parent, which bind must receive.
    // parent, if non-null, only sets layout params, and the explicit addView attaches the row when
    // asked to, throwing NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.topics_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups follow the field order. For example, with quiz_img missing, name_text, pdf_btn,
    // pdf_img, pdf_next_img and quiz_btn are found, id stops at R.id.quiz_img, and the video
    // lookups never run.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pdf_btn;
      RelativeLayout pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }

      id = R.id.pdf_img;
      ImageView pdfImg = ViewBindings.findChildViewById(rootView, id);
      if (pdfImg == null) {
        break missingId;
      }

      id = R.id.pdf_next_img;
      ImageView pdfNextImg = ViewBindings.findChildViewById(rootView, id);
      if (pdfNextImg == null) {
        break missingId;
      }

      id = R.id.quiz_btn;
      RelativeLayout quizBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizBtn == null) {
        break missingId;
      }

      id = R.id.quiz_img;
      ImageView quizImg = ViewBindings.findChildViewById(rootView, id);
      if (quizImg == null) {
        break missingId;
      }

      id = R.id.quiz_next_img;
      ImageView quizNextImg = ViewBindings.findChildViewById(rootView, id);
      if (quizNextImg == null) {
        break missingId;
      }

      id = R.id.video_btn;
      RelativeLayout videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_next_img;
      ImageView videoNextImg = ViewBindings.findChildViewById(rootView, id);
      if (videoNextImg == null) {
        break missingId;
      }

      return new TopicsRecyclerLayoutBinding((ConstraintLayout) rootView, nameText, pdfBtn, pdfImg,
          pdfNextImg, quizBtn, quizImg, quizNextImg, videoBtn, videoImg, videoNextImg);
    }
    // Reached only by a break, so id is the first missing child, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
