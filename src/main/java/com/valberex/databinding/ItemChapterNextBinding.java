/*
 * Binds R.layout.r0, whose root is a ConstraintLayout exposed as itemNext. The root is the whole
 * binding, and bind does no child lookup.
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

public final class ItemChapterNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind hands the single root view to both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout itemNext;

  private ItemChapterNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNext) {
    this.rootView = rootView;
    this.itemNext = itemNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterNextBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout itemNext = (ConstraintLayout) rootView;

    return new ItemChapterNextBinding((ConstraintLayout) rootView, itemNext);
  }
}
