/*
 * Binds the R.layout.y0 row to typed fields: a ConstraintLayout root that holds the menuIcon
 * ImageView, the menuText TextView and menuItem, a LinearLayoutCompat. inflate creates the row and
 * then passes it to bind. bind finds T3, U3 and W3 in that order and throws, naming the first one
 * that is missing.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class ItemEhDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  /**
   * menuItem is a container inside the root, not the root itself; getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat menuItem;

  @NonNull
  public final TextView menuText;

  private ItemEhDrawerMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIcon,
      @NonNull LinearLayoutCompat menuItem, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuItem = menuItem;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEhDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEhDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.y0, parent, false);
    // Adding the view here, instead of inflating with attachToRoot true, keeps root as the
    // inflated view. With a true flag, inflate would return parent, and bind would receive parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEhDrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.T3;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.U3;
      LinearLayoutCompat menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.W3;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root cast assumes that the view being bound is a ConstraintLayout; any other type
      // throws ClassCastException after all three children were found.
      return new ItemEhDrawerMenuBinding((ConstraintLayout) rootView, menuIcon, menuItem, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
