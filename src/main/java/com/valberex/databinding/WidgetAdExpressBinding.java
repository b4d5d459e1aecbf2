/*
 * Wraps a layout with a ConstraintLayout root and no required child views, so bind does no
 * lookups; it only checks the root and casts it. inflate always inflates with attachToRoot false
 * and adds the root to parent itself only when asked.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;

public final class WidgetAdExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetAdExpressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdExpressBinding bind(@NonNull View rootView) {
    // Rejects null explicitly: bind does no child lookups, so without this check a null root would
    // pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetAdExpressBinding((ConstraintLayout) rootView);
  }
}
