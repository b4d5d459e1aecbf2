/*
 * Binds the R.layout.O0 layout, a ConstraintLayout root with a cover image and three text views,
 * to typed fields. inflate builds the tree and calls bind. bind resolves the children by id in the
 * order B2, D2, V2, X2 and stops at the first missing one with an exception naming it, so a
 * returned binding has no null field.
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

public final class ItemPrivateBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemDescribe;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemUpdate;

  private ItemPrivateBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemDescribe, @NonNull TextView itemTitle, @NonNull TextView itemUpdate) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemDescribe = itemDescribe;
    this.itemTitle = itemTitle;
    this.itemUpdate = itemUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.O0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateBookBinding bind(@NonNull View rootView) {
    int id;
    // If both D2 and X2 were absent, the break at D2 leaves id at D2, so only that name appears in
    // the message.
    missingId: {
      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.D2;
      TextView itemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for a root of any other type.
      return new ItemPrivateBookBinding((ConstraintLayout) rootView, itemCover, itemDescribe,
          itemTitle, itemUpdate);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
