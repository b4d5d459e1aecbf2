/*
 * Binds R.layout.n0 to a holder with a ConstraintLayout root, a cover ImageView and tag and title
 * TextViews. The layout uses the same child ids as the other category grid bindings. inflate
 * creates the view tree and then delegates to bind. bind resolves the three children and either
 * returns a holder whose fields are all non-null or throws NullPointerException naming the absent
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

public final class ItemCategoryGridWaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  private ItemCategoryGridWaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCover, @NonNull TextView itemTag, @NonNull TextView itemTitle) {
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
  public static ItemCategoryGridWaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root, not the parent, which bind
    // needs as its argument.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridWaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.B2;
      // If the cover is missing, bind stops here without checking the tag or title.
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

      // The constructor is private, so this is the only route to an instance, and it is reached
      // only after every required child was found.
      return new ItemCategoryGridWaBinding((ConstraintLayout) rootView, itemCover, itemTag,
          itemTitle);
    }
    // For example, if the cover and tag are present but the title is absent, id equals R.id.V2
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
