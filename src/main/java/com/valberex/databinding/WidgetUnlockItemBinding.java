/*
 * Binds a ConstraintLayout item layout with four TextViews and an ImageView found as children, and
 * exposes the root itself as itemRoot. Either inflate form creates the tree from one layout
 * resource and calls bind. bind checks the IDs in order and builds the instance only when all five
 * children are present.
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

public final class WidgetUnlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnItemUnlock;

  /**
   * Refers to the same object as rootView, so itemRoot and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemSelected;

  @NonNull
  public final ImageView itemState;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private WidgetUnlockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnItemUnlock, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView itemSelected, @NonNull ImageView itemState,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.btnItemUnlock = btnItemUnlock;
    this.itemRoot = itemRoot;
    this.itemSelected = itemSelected;
    this.itemState = itemState;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root, which bind needs, while parent
    // only supplies layout params. The root is attached below only if attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.n1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUnlockItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Y;
      TextView btnItemUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnItemUnlock == null) {
        break missingId;
      }

      // The root is not searched for by ID but cast directly. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the remaining lookups run.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.L2;
      TextView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.O2;
      ImageView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new WidgetUnlockItemBinding((ConstraintLayout) rootView, btnItemUnlock, itemRoot,
          itemSelected, itemState, itemSubtitle, itemTitle);
    }
    // If the very first lookup fails, the error names its ID and the root cast is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
