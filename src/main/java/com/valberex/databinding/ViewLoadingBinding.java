package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

/**
 * A view binding class for the layout {@link com.valberex.R.layout#Z0}
 */
public final class ViewLoadingBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, which getRoot returns and bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#H3}
   */
  @NonNull
  public final TextView loadMsg;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#I3}
   */
  @NonNull
  public final ProgressBar loadPb;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#J3}
   */
  @NonNull
  public final ImageView loadStatus;

  private ViewLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadMsg,
      @NonNull ProgressBar loadPb, @NonNull ImageView loadStatus) {
    this.rootView = rootView;
    this.loadMsg = loadMsg;
    this.loadPb = loadPb;
    this.loadStatus = loadStatus;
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
   * @return An instantiated {@code ViewLoadingBinding}
   */
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instantiated {@code ViewLoadingBinding}
   */
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns this layout's root instead of parent. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.Z0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#Z0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ViewLoadingBinding}
   */
  @NonNull
  public static ViewLoadingBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in order and stop at the first null. The exception names only that id, and
      // later ones are not checked.
      id = R.id.H3;
      // Only descendants of view are searched. If view is not a ViewGroup, this first lookup
      // returns null and H3 is reported.
      TextView loadMsg = ViewBindings.findChildViewById(view, id);
      if (loadMsg == null) {
        break missingId;
      }

      id = R.id.I3;
      // loadPb must be a ProgressBar in the layout. A view of another class under I3 throws
      // ClassCastException on assignment.
      ProgressBar loadPb = ViewBindings.findChildViewById(view, id);
      if (loadPb == null) {
        break missingId;
      }

      id = R.id.J3;
      ImageView loadStatus = ViewBindings.findChildViewById(view, id);
      if (loadStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three children are found, so a wrong root type fails
      // only here.
      return new ViewLoadingBinding((LinearLayout) view, loadMsg, loadPb, loadStatus);
    }
    // Reached only through break, with id still set to the failed lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
