/*
 * Binds the R.layout.E0 item, whose root is itself a ComicCategoryView, so bind does no ID lookup
 * and never throws the missing-view message. inflate creates the view and then passes it to bind.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;
import com.valberex.ui.widget.ComicCategoryView;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ComicCategoryView rootView;

  /**
   * itemCategory and getRoot return the same ComicCategoryView instance.
   */
  @NonNull
  public final ComicCategoryView itemCategory;

  private ItemHomeCategoryBinding(@NonNull ComicCategoryView rootView,
      @NonNull ComicCategoryView itemCategory) {
    this.rootView = rootView;
    this.itemCategory = itemCategory;
  }

  @Override
  @NonNull
  public ComicCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check here: a view of another class throws ClassCastException, and
    // both constructor arguments are that same cast reference.
    ComicCategoryView itemCategory = (ComicCategoryView) rootView;
    return new ItemHomeCategoryBinding((ComicCategoryView) rootView, itemCategory);
  }
}
