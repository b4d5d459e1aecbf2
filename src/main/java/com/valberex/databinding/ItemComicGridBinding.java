/*
 * Binds a comic grid cell from R.layout.u0 with a ConstraintLayout root. Its children are a
 * chapter TextView, a cover ImageView, and tag and title TextViews. inflate builds the tree
 * without letting the inflater attach it, optionally adds it to parent, then calls bind. bind
 * resolves the four children and either returns a fully populated holder or throws
 * NullPointerException with the first absent id's resource name.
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

public final class ItemComicGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChapter;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  private ItemComicGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemChapter,
      @NonNull ImageView itemCover, @NonNull TextView itemTag, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemChapter = itemChapter;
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
  public static ItemComicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the cell root, which bind needs. parent is used only
    // for layout parameters and for the optional addView.
    View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the category grid bindings, the chapter text is checked before the cover. If both
      // are absent, the error therefore names R.id.A2.
      id = R.id.A2;
      TextView itemChapter = ViewBindings.findChildViewById(rootView, id);
      if (itemChapter == null) {
        break missingId;
      }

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

      // All four lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemComicGridBinding((ConstraintLayout) rootView, itemChapter, itemCover, itemTag,
          itemTitle);
    }
    // Example: chapter, cover and tag are found but the title is missing. id is R.id.V2, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
