package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

/**
 * A view binding class for the layout {@link com.valberex.R.layout#T0}
 */
public final class ItemVip3BeautyBinding implements ViewBinding {
  /**
   * This layout's root is a FrameLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#c3}
   */
  @NonNull
  public final ImageView itemImg;

  private ItemVip3BeautyBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. This method
   * is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent} set to false.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @return An instantiated {@code ItemVip3BeautyBinding}
   */
  @NonNull
  public static ItemVip3BeautyBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instantiated {@code ItemVip3BeautyBinding}
   */
  @NonNull
  public static ItemVip3BeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. Attaching is
    // done by hand, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#T0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ItemVip3BeautyBinding}
   */
  @NonNull
  public static ItemVip3BeautyBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.c3;
      // findChildViewById returns null for a non-ViewGroup view and never matches view itself. If
      // the id sits on the root, this lookup fails.
      ImageView itemImg = ViewBindings.findChildViewById(view, id);
      if (itemImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the lookup has
      // already passed.
      return new ItemVip3BeautyBinding((FrameLayout) view, itemImg);
    }
    // id holds the lookup that broke out of the block, so its resource name identifies the absent
    // view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
