/*
 * Binds a chapter row from R.layout.o0 whose root must be a ConstraintLayout. It holds four
 * required children: a cover ImageView, a preview view typed only as View, a status ImageView and
 * a title TextView. inflate produces the tree, and bind resolves the children in a fixed order.
 * The first absent child stops the search and becomes the subject of the thrown
 * NullPointerException.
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

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  /**
   * Typed as plain View, so callers get only View methods on it. It is still required, and bind
   * fails if it is absent.
   */
  @NonNull
  public final View itemPreview;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTitle;

  private ItemChapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull View itemPreview, @NonNull ImageView itemStatus, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemPreview = itemPreview;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the returned view is the row root itself.
    // Attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked cover, preview, status, title. With both preview and title absent,
      // the message names R.id.I2 because preview is checked first.
      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.I2;
      // findChildViewById returns the found view typed to the variable, so no separate cast is
      // needed here.
      View itemPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemPreview == null) {
        break missingId;
      }

      id = R.id.P2;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children exist. A different root
      // type throws ClassCastException at this point.
      return new ItemChapterBinding((ConstraintLayout) rootView, itemCover, itemPreview, itemStatus,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
