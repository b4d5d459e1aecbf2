/*
 * Holds direct references to the five child views of the R.layout.F0 layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each child by id in a fixed order
 * and either returns a binding holding all of them or throws on the first one absent.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemHomeColumnBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ConstraintLayout
   * it was cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemBar;

  @NonNull
  public final TextView itemDescribe;

  @NonNull
  public final FlexboxLayout itemFlexbox;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemTitle;

  private ItemHomeColumnBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout itemBar,
      @NonNull TextView itemDescribe, @NonNull FlexboxLayout itemFlexbox,
      @NonNull TextView itemMore, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBar = itemBar;
    this.itemDescribe = itemDescribe;
    this.itemFlexbox = itemFlexbox;
    this.itemMore = itemMore;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root rather than
    // parent. Parent still supplies layout params and is joined by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeColumnBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // error below names exactly the first missing view; the checks run in the order z2, D2, E2,
    // F2, V2.
    missingId: {
      id = R.id.z2;
      RelativeLayout itemBar = ViewBindings.findChildViewById(rootView, id);
      if (itemBar == null) {
        break missingId;
      }

      id = R.id.D2;
      TextView itemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe == null) {
        break missingId;
      }

      id = R.id.E2;
      FlexboxLayout itemFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (itemFlexbox == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemHomeColumnBinding((ConstraintLayout) rootView, itemBar, itemDescribe,
          itemFlexbox, itemMore, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
