/*
 * Wraps a ConstraintLayout root with an ImageView, a plain View and a TextView, each required. A
 * binding is built only by bind, which inflate calls after creating the tree. bind tries the three
 * IDs in turn and either returns a fully populated instance or throws.
 */
package com.valberex.databinding;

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

import com.valberex.R;

public final class WidgetToolsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewBack;

  /**
   * Declared as a plain View, so any view class under this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final TextView viewTitle;

  private WidgetToolsBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewBack,
      @NonNull View viewStatus, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewBack = viewBack;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolsBarBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.q7;
      ImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.t7;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // All three lookups passed, and the cast of the root to ConstraintLayout is the last check.
      return new WidgetToolsBarBinding((ConstraintLayout) rootView, viewBack, viewStatus,
          viewTitle);
    }
    // id holds the lookup that returned null; for example, the third ID if the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
