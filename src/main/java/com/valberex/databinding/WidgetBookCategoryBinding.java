/*
 * Wraps an inflated view tree whose root is a FrameLayout and exposes four required child views as
 * fields. Either inflate overload builds the tree from one layout resource and hands it to bind.
 * bind looks up each child by ID in a fixed order and constructs the binding only when all four
 * are found. The constructor is private and reached only through bind, so every field of a
 * returned instance is non-null.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.gallery.view.GalleryRecyclerView;

public final class WidgetBookCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final GalleryRecyclerView gallery;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView tabView;

  private WidgetBookCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurView,
      @NonNull GalleryRecyclerView gallery, @NonNull View statusBar,
      @NonNull RecyclerView tabView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.gallery = gallery;
    this.statusBar = statusBar;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from
    // parent while still returning the inflated root rather than parent. Attachment, when asked
    // for, happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.i1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBookCategoryBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.q;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.b2;
      GalleryRecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.i5;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.T5;
      RecyclerView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      return new WidgetBookCategoryBinding((FrameLayout) rootView, blurView, gallery, statusBar,
          tabView);
    }
    // id still holds the lookup that failed. For example, if the first ID is found but the second
    // is not, the message carries the second ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
