/*
 * Binds a chapter-picker row from R.layout.s0. It holds five required children under a
 * ConstraintLayout root: cover and status ImageViews, a preview typed as View, and time and title
 * TextViews. inflate creates the tree without attaching through the inflater. It then optionally
 * adds the tree to parent and calls bind. bind checks the children in a fixed order and builds the
 * holder only if all are found. Otherwise it throws NullPointerException naming the first absent
 * id.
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

public final class ItemChapterPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  /**
   * Exposed only as View, so callers get no widget-specific methods on it, yet bind still requires
   * it to be present.
   */
  @NonNull
  public final View itemPreview;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemChapterPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCover, @NonNull View itemPreview, @NonNull ImageView itemStatus,
      @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemPreview = itemPreview;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root instead of the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is cover, preview, status, time, title. The id left in id after a break
      // tells which one failed.
      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.I2;
      View itemPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemPreview == null) {
        break missingId;
      }

      id = R.id.P2;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // Example: cover, preview and status are present but time and title are both missing. The
      // block breaks here with id R.id.U2, and title is never looked up.
      id = R.id.U2;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast to ConstraintLayout throws ClassCastException
      // for any other root type.
      return new ItemChapterPickerBinding((ConstraintLayout) rootView, itemCover, itemPreview,
          itemStatus, itemTime, itemTitle);
    }
    // The resource name replaces the raw integer id so the failure message identifies the missing
    // child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
