/*
 * Binds a list row inflated from R.layout.l0 and exposes its cover ImageView and its tag and title
 * TextViews as final fields. The root must be a ConstraintLayout. Both inflate overloads end in
 * bind. bind looks up each child by id and either builds the holder or throws. As a result, every
 * instance it returns holds non-null views.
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

public final class ItemCategoryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  private ItemCategoryGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemTag, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root itself. Here parent
    // only supplies layout parameters, and attaching, when asked, is done separately just below.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order cover, tag, title, and that order decides which id a failure
      // reports.
      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other view type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ItemCategoryGridBinding((ConstraintLayout) rootView, itemCover, itemTag,
          itemTitle);
    }
    // Only the first missing view is reported. If itemCover and itemTitle are both absent, the
    // message names R.id.B2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
