/*
 * Binds a ConstraintLayout root to twelve required children of several types, among them
 * HandleImageView and StrokeTextView from the app's widget package and RelativeLayout and
 * LinearLayoutCompat containers. inflate builds the tree from one layout resource and passes it to
 * bind. bind resolves the twelve IDs in the same order as the fields are declared and stops at the
 * first that is absent. Because the constructor is private and bind calls it only after every
 * check, no field of a returned instance is null.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;
import com.valberex.ui.widget.StrokeTextView;

public final class WidgetUserControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTips1;

  @NonNull
  public final TextView bottomTips2;

  /**
   * Typed as HandleImageView, so a view with this ID of a different class fails at the assignment
   * in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HandleImageView handel;

  @NonNull
  public final StrokeTextView number1;

  @NonNull
  public final RelativeLayout step;

  @NonNull
  public final LinearLayoutCompat step1;

  @NonNull
  public final StrokeTextView step2;

  @NonNull
  public final ImageView step2Tips;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep1Sub;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  /**
   * Takes the root plus the twelve children in field order; only bind calls it.
   */
  private WidgetUserControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTips1, @NonNull TextView bottomTips2, @NonNull HandleImageView handel,
      @NonNull StrokeTextView number1, @NonNull RelativeLayout step,
      @NonNull LinearLayoutCompat step1, @NonNull StrokeTextView step2,
      @NonNull ImageView step2Tips, @NonNull TextView txtStep1, @NonNull TextView txtStep1Sub,
      @NonNull TextView txtStep2, @NonNull TextView txtStep3) {
    this.rootView = rootView;
    this.bottomTips1 = bottomTips1;
    this.bottomTips2 = bottomTips2;
    this.handel = handel;
    this.number1 = number1;
    this.step = step;
    this.step1 = step1;
    this.step2 = step2;
    this.step2Tips = step2Tips;
    this.txtStep1 = txtStep1;
    this.txtStep1Sub = txtStep1Sub;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while returning the root itself. addView then attaches it, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserControllerBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.D;
      TextView bottomTips1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips1 == null) {
        break missingId;
      }

      id = R.id.E;
      TextView bottomTips2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips2 == null) {
        break missingId;
      }

      id = R.id.f2;
      HandleImageView handel = ViewBindings.findChildViewById(rootView, id);
      if (handel == null) {
        break missingId;
      }

      id = R.id.e4;
      StrokeTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      // step is a RelativeLayout and step1 a LinearLayoutCompat. Both are found by searching the
      // subtrees of rootView's children, so they need not be direct children of the root.
      id = R.id.l5;
      RelativeLayout step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.m5;
      LinearLayoutCompat step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      // step2 is a StrokeTextView, unlike txtStep2 below, which is a plain TextView.
      id = R.id.n5;
      StrokeTextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.o5;
      ImageView step2Tips = ViewBindings.findChildViewById(rootView, id);
      if (step2Tips == null) {
        break missingId;
      }

      id = R.id.X6;
      TextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.Y6;
      TextView txtStep1Sub = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1Sub == null) {
        break missingId;
      }

      id = R.id.Z6;
      TextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.a7;
      TextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast to ConstraintLayout is
      // the final check.
      return new WidgetUserControllerBinding((ConstraintLayout) rootView, bottomTips1, bottomTips2,
          handel, number1, step, step1, step2, step2Tips, txtStep1, txtStep1Sub, txtStep2, txtStep3);
    }
    // id names the first failed lookup. For example, if the first eight succeed and the ninth
    // fails, the message carries the ninth ID's resource name and the last three IDs are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
