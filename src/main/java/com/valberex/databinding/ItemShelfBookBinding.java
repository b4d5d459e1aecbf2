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
 * A view binding class for the layout {@link com.valberex.R.layout#S0}
 */
public final class ItemShelfBookBinding implements ViewBinding {
  /**
   * Typed root kept so that getRoot returns a ConstraintLayout directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#B2}
   */
  @NonNull
  public final ImageView itemCover;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#V2}
   */
  @NonNull
  public final TextView itemTitle;

  private ItemShelfBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCover = itemCover;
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
   * @return An instantiated {@code ItemShelfBookBinding}
   */
  @NonNull
  public static ItemShelfBookBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instantiated {@code ItemShelfBookBinding}
   */
  @NonNull
  public static ItemShelfBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make the inflater return parent, not this layout's
    // root. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.S0, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#S0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ItemShelfBookBinding}
   */
  @NonNull
  public static ItemShelfBookBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Only descendants of view are searched. If view is not a ViewGroup, every lookup yields
      // null, and this first id is reported as missing.
      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(view, id);
      if (itemCover == null) {
        break missingId;
      }

      // Like ItemSearchResultBinding, this layout uses V2 for a TextView and B2 for an ImageView.
      // A type change in one layout must not clash with the other.
      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(view, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast is reached only after both lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new ItemShelfBookBinding((ConstraintLayout) view, itemCover, itemTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
