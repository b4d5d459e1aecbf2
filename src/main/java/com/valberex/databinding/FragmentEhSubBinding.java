/*
 * Binds one inflated layout to typed references: a root ConstraintLayout plus an ImageView and a
 * TextView found by id. Both inflate overloads lead into bind, which looks up emptyIcon and then
 * emptyTips and builds the binding only if both exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentEhSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTips;

  private FragmentEhSubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyTips) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyTips = emptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEhSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEhSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEhSubBinding bind(@NonNull View rootView) {
    int id;
    // If emptyIcon is missing, the break happens while id is still R.id.y1, so emptyTips is never
    // looked up and the message names that resource.
    missingId: {
      id = R.id.y1;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.z1;
      TextView emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }

      return new FragmentEhSubBinding((ConstraintLayout) rootView, emptyIcon, emptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
