/*
 * Binds the R.layout.x0 item, a ConstraintLayout root with the single itemBanner ImageView, to
 * typed fields. inflate creates the view and then passes it to bind. bind checks for the y2 child
 * and either builds the binding or throws, so itemBanner is never null on a returned instance.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class ItemEhCartoonBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBanner;

  private ItemEhCartoonBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBanner) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEhCartoonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEhCartoonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEhCartoonBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.y2;
      ImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException, even when y2 was found.
      return new ItemEhCartoonBannerBinding((ConstraintLayout) rootView, itemBanner);
    }
    // Reached only by the break, with id still y2; the resource name is looked up only to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
