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

/**
 * A view binding class for the layout {@link com.valberex.R.layout#R0}
 */
public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#w2}
   */
  @NonNull
  public final TextView itemAuthor;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#B2}
   */
  @NonNull
  public final ImageView itemCover;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#C2}
   */
  @NonNull
  public final TextView itemDesc;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#V2}
   */
  @NonNull
  public final TextView itemTitle;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAuthor,
      @NonNull ImageView itemCover, @NonNull TextView itemDesc, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAuthor = itemAuthor;
    this.itemCover = itemCover;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. This method
   * is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent} set to false.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @return An instantiated {@code ItemSearchResultBinding}
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. It automatically
   * handles the case where the layout resource requires a parent {@link ViewGroup}.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @param parent Optional view to be the parent of the inflated views.
   * @param attachToParent Whether to attach the root of the inflated layout hierarchy to parent.
   *     If false, it is used only to create the correct subclass of {@link LayoutParams} for the
   *     root view in the XML.
   * @return An instantiated {@code ItemSearchResultBinding}
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root rather than parent.
    // Attaching is done separately below, and parent is then required to be non-null.
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#R0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ItemSearchResultBinding}
   */
  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. That miss alone is named in the
      // exception, and later ids are not checked.
      id = R.id.w2;
      // A view found under this id but of another type throws ClassCastException here, not the
      // missing-view NullPointerException. The same holds for each lookup below.
      TextView itemAuthor = ViewBindings.findChildViewById(view, id);
      if (itemAuthor == null) {
        break missingId;
      }

      // B2 and V2 also name the cover and title views in ItemShelfBookBinding, so both layouts
      // must keep those ids on views of the same types.
      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(view, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView itemDesc = ViewBindings.findChildViewById(view, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(view, id);
      if (itemTitle == null) {
        break missingId;
      }

      // view is cast to ConstraintLayout only after all four lookups pass. A root of another type
      // therefore fails only once every child id has been found.
      return new ItemSearchResultBinding((ConstraintLayout) view, itemAuthor, itemCover, itemDesc,
          itemTitle);
    }
    // id holds the id of whichever lookup broke out of the block.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
