/*
 * Binds the R.layout.I0 layout, rooted in a RelativeLayout, exposing an indicator view and a text
 * view found by ids i3 and j3. inflate builds the tree and calls bind. bind returns the binding
 * only when both children exist and otherwise throws naming the one that is missing.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under id i3.
   */
  @NonNull
  public final View itemTabIndicator;

  @NonNull
  public final TextView itemTabText;

  private ItemHomeTabBinding(@NonNull RelativeLayout rootView, @NonNull View itemTabIndicator,
      @NonNull TextView itemTabText) {
    this.rootView = rootView;
    this.itemTabIndicator = itemTabIndicator;
    this.itemTabText = itemTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view the layout root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i3;
      View itemTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemTabIndicator == null) {
        break missingId;
      }

      id = R.id.j3;
      TextView itemTabText = ViewBindings.findChildViewById(rootView, id);
      if (itemTabText == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((RelativeLayout) rootView, itemTabIndicator, itemTabText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
