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
 * A view binding class for the layout {@link com.valberex.R.layout#U0}
 */
public final class ItemVip4Binding implements ViewBinding {
  /**
   * Holds the layout root as a ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#a3}
   */
  @NonNull
  public final TextView itemEnter;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#f3}
   */
  @NonNull
  public final TextView itemLabel;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#g3}
   */
  @NonNull
  public final ImageView itemLoading;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#h3}
   */
  @NonNull
  public final TextView itemSub;

  private ItemVip4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView itemEnter,
      @NonNull TextView itemLabel, @NonNull ImageView itemLoading, @NonNull TextView itemSub) {
    this.rootView = rootView;
    this.itemEnter = itemEnter;
    this.itemLabel = itemLabel;
    this.itemLoading = itemLoading;
    this.itemSub = itemSub;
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
   * @return An instantiated {@code ItemVip4Binding}
   */
  @NonNull
  public static ItemVip4Binding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instantiated {@code ItemVip4Binding}
   */
  @NonNull
  public static ItemVip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns parent when attachToRoot is true, so false is passed always. This keeps
    // the value given to bind equal to the layout root.
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#U0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ItemVip4Binding}
   */
  @NonNull
  public static ItemVip4Binding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The four lookups run in order and stop at the first null. Only that id is reported, and
      // the rest are never checked.
      id = R.id.a3;
      // A view with this id but of another class throws ClassCastException on assignment rather
      // than reaching the missing-view path.
      TextView itemEnter = ViewBindings.findChildViewById(view, id);
      if (itemEnter == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView itemLabel = ViewBindings.findChildViewById(view, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.g3;
      // itemLoading must be an ImageView in the layout, while the other three fields are
      // TextViews. Swapping types breaks these casts.
      ImageView itemLoading = ViewBindings.findChildViewById(view, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.h3;
      TextView itemSub = ViewBindings.findChildViewById(view, id);
      if (itemSub == null) {
        break missingId;
      }

      // The cast of view to ConstraintLayout comes last, after all four children are found.
      return new ItemVip4Binding((ConstraintLayout) view, itemEnter, itemLabel, itemLoading,
          itemSub);
    }
    // Reached only through break, with id set to the failed lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
