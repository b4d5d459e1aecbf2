/*
 * Gives typed access to the five named child views of layout R.layout.k0 under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind resolves each id in order and throws
 * a NullPointerException naming the first absent one; only a complete set of lookups produces an
 * instance.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCategoryBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddTime;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemDescribe;

  /**
   * FlexboxLayout comes from the Google flexbox library. The view with id R.id.E2 must be of that
   * class, or the assignment cast fails.
   */
  @NonNull
  public final FlexboxLayout itemFlexbox;

  @NonNull
  public final TextView itemTitle;

  private ItemCategoryBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAddTime, @NonNull ImageView itemCover, @NonNull TextView itemDescribe,
      @NonNull FlexboxLayout itemFlexbox, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAddTime = itemAddTime;
    this.itemCover = itemCover;
    this.itemDescribe = itemDescribe;
    this.itemFlexbox = itemFlexbox;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only a break leaves this block without returning, so the lines after it run just when a
    // lookup failed. With all five views present, the return below is reached instead.
    missingId: {
      id = R.id.v2;
      TextView itemAddTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAddTime == null) {
        break missingId;
      }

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

      id = R.id.E2;
      FlexboxLayout itemFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (itemFlexbox == null) {
        break missingId;
      }

      // Checked last, so it is reported only if all four earlier ids were found.
      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemCategoryBookBinding((ConstraintLayout) rootView, itemAddTime, itemCover,
          itemDescribe, itemFlexbox, itemTitle);
    }
    // Resolves the failed id to its full resource name for the message. This call itself throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
