/*
 * Binds the R.layout.z0 item to typed fields: a ConstraintLayout root with the itemAuthor,
 * itemNotes, itemTime and itemTitle TextViews, an itemCover ImageView, an itemRating
 * StarRatingView and a tagRow LinearLayout. inflate produces the view and then passes it to bind.
 * bind resolves the seven children in field order and throws if any is absent, so every field of a
 * returned instance is non-null.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.StarRatingView;

public final class ItemEhHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemNotes;

  @NonNull
  public final StarRatingView itemRating;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout tagRow;

  private ItemEhHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAuthor,
      @NonNull ImageView itemCover, @NonNull TextView itemNotes, @NonNull StarRatingView itemRating,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull LinearLayout tagRow) {
    this.rootView = rootView;
    this.itemAuthor = itemAuthor;
    this.itemCover = itemCover;
    this.itemNotes = itemNotes;
    this.itemRating = itemRating;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.tagRow = tagRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEhHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // w2, B2 and V2 are the same IDs that ItemComicListBinding uses for its itemAuthor,
      // itemCover and itemTitle. The two layouts share those ID resources, while each binding
      // still checks them against its own root.
      id = R.id.w2;
      TextView itemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthor == null) {
        break missingId;
      }

      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView itemNotes = ViewBindings.findChildViewById(rootView, id);
      if (itemNotes == null) {
        break missingId;
      }

      id = R.id.K2;
      StarRatingView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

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

      // tagRow is looked up last, so a view missing both H2 and e6 reports H2, the earlier of the
      // two.
      id = R.id.e6;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      return new ItemEhHomeBinding((ConstraintLayout) rootView, itemAuthor, itemCover, itemNotes,
          itemRating, itemTime, itemTitle, tagRow);
    }
    // Only the break path reaches here. getResourceName turns the numeric id into its
    // package:type/entry name for the message. The exception is thrown instead of returning null,
    // so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
