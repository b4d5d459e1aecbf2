/*
 * Holds a ConstraintLayout root together with a TextView and a FlexboxLayout found inside it.
 * Instances come only from bind, reached directly or through inflate, and bind succeeds only when
 * both children exist.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.google.android.flexbox.FlexboxLayout;

public final class WidgetBookRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final FlexboxLayout viewFlexBox;

  private WidgetBookRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookTitle, @NonNull FlexboxLayout viewFlexBox) {
    this.rootView = rootView;
    this.bookTitle = bookTitle;
    this.viewFlexBox = viewFlexBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params while
    // keeping the inflated root as the return value.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBookRecommendBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.B;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.r7;
      // FlexboxLayout comes from the flexbox library. The generic lookup is typed by this
      // assignment, so a view with this ID but of another class fails with a cast error rather
      // than returning null.
      FlexboxLayout viewFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (viewFlexBox == null) {
        break missingId;
      }

      return new WidgetBookRecommendBinding((ConstraintLayout) rootView, bookTitle, viewFlexBox);
    }
    // Reached only via break, with id naming the lookup that returned null. For example, it is the
    // second ID when the title was found but the flex box was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
