/*
 * Binds a "more" row from R.layout.q0 with a ConstraintLayout root, a cover ImageView and a
 * TextView named itemMore. inflate builds the tree without letting the inflater attach it. It then
 * optionally adds it to parent and passes the root to bind. bind requires both children and throws
 * NullPointerException with the resource name of whichever is absent first.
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

public final class ItemChapterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemMore;

  private ItemChapterMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemMore) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemMore = itemMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root. That root is what bind expects, so
    // attaching is done separately.
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cover is looked up before itemMore, so if both are absent the error names R.id.B2.
      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      // Both required children exist here, and the cast requires the root to be a
      // ConstraintLayout.
      return new ItemChapterMoreBinding((ConstraintLayout) rootView, itemCover, itemMore);
    }
    // id holds whichever of the two ids failed its lookup, so the message reports exactly that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
