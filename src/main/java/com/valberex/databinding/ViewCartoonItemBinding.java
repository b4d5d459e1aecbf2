package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

/**
 * A view binding class for the layout {@link com.valberex.R.layout#V0}
 */
public final class ViewCartoonItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, which getRoot returns and bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#u}
   */
  @NonNull
  public final ImageView bookCover;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#B7}
   */
  @NonNull
  public final TextView viewItemTitle;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#C7}
   */
  @NonNull
  public final TextView viewTags;

  private ViewCartoonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookCover,
      @NonNull TextView viewItemTitle, @NonNull TextView viewTags) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.viewItemTitle = viewItemTitle;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. This method
   * is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent} set to false.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @return An instantiated {@code ViewCartoonItemBinding}
   */
  @NonNull
  public static ViewCartoonItemBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instantiated {@code ViewCartoonItemBinding}
   */
  @NonNull
  public static ViewCartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent. The parent
    // serves only for layout params until addView below.
    View root = inflater.inflate(R.layout.V0, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#V0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ViewCartoonItemBinding}
   */
  @NonNull
  public static ViewCartoonItemBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search only the children of view and stop at the first null. The failing id is the
      // one reported, and later ids stay unchecked.
      id = R.id.u;
      // A view under this id that is not an ImageView throws ClassCastException here.
      ImageView bookCover = ViewBindings.findChildViewById(view, id);
      if (bookCover == null) {
        break missingId;
      }

      // B7 also names viewItemTitle in ViewCartoonsBinding. If the same id occurs twice under
      // view, the first match in child order is returned.
      id = R.id.B7;
      TextView viewItemTitle = ViewBindings.findChildViewById(view, id);
      if (viewItemTitle == null) {
        break missingId;
      }

      id = R.id.C7;
      TextView viewTags = ViewBindings.findChildViewById(view, id);
      if (viewTags == null) {
        break missingId;
      }

      // view is cast to LinearLayout only after all three lookups pass. Any other root type throws
      // ClassCastException here.
      return new ViewCartoonItemBinding((LinearLayout) view, bookCover, viewItemTitle, viewTags);
    }
    // id holds the lookup that broke out, so the message names that view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
