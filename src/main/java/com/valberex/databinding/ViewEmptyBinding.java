package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.LoadingView;

/**
 * A view binding class for the layout {@link com.valberex.R.layout#X0}
 */
public final class ViewEmptyBinding implements ViewBinding {
  /**
   * Keeps the root typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#L3}
   */
  @NonNull
  public final LoadingView loadingEmpty;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingEmpty) {
    this.rootView = rootView;
    this.loadingEmpty = loadingEmpty;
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
   * @return An instantiated {@code ViewEmptyBinding}
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instantiated {@code ViewEmptyBinding}
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root rather than parent.
    // Attaching happens below instead.
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#X0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ViewEmptyBinding}
   */
  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.L3;
      // LoadingView is cast on assignment, so a view with id L3 of another class throws
      // ClassCastException. A view that is not a ViewGroup yields null, and L3 is then reported as
      // missing.
      LoadingView loadingEmpty = ViewBindings.findChildViewById(view, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after loadingEmpty is found. Another root type
      // fails here with ClassCastException.
      return new ViewEmptyBinding((ConstraintLayout) view, loadingEmpty);
    }
    // id holds the lookup that broke out, so its resource name identifies the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
