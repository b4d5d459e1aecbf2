/*
 * Binds the R.layout.w0 item to typed fields: a RelativeLayout root with the carCover ImageView,
 * the carDesc, carLanguage, carTag, carTime and carTitle TextViews, and a StarRatingView named
 * ratingBar. inflate builds the view and then passes it to bind. bind resolves the seven children
 * in a fixed order and throws on the first one it cannot find. Every field is final, so each one
 * keeps pointing at the same view for the life of the object.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.StarRatingView;

public final class ItemEhCartoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carCover;

  @NonNull
  public final TextView carDesc;

  @NonNull
  public final TextView carLanguage;

  @NonNull
  public final TextView carTag;

  @NonNull
  public final TextView carTime;

  @NonNull
  public final TextView carTitle;

  @NonNull
  public final StarRatingView ratingBar;

  private ItemEhCartoonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carCover,
      @NonNull TextView carDesc, @NonNull TextView carLanguage, @NonNull TextView carTag,
      @NonNull TextView carTime, @NonNull TextView carTitle, @NonNull StarRatingView ratingBar) {
    this.rootView = rootView;
    this.carCover = carCover;
    this.carDesc = carDesc;
    this.carLanguage = carLanguage;
    this.carTag = carTag;
    this.carTime = carTime;
    this.carTitle = carTitle;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEhCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEhCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w0, parent, false);
    // With parent null and attachToParent false, as the one-argument overload passes, the root
    // comes back detached and the caller must add it to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEhCartoonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit. id is overwritten before each
    // lookup, so after a break it names the view that was missing, for example K0 when the six
    // views before it were found.
    missingId: {
      id = R.id.F0;
      ImageView carCover = ViewBindings.findChildViewById(rootView, id);
      if (carCover == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView carDesc = ViewBindings.findChildViewById(rootView, id);
      if (carDesc == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView carLanguage = ViewBindings.findChildViewById(rootView, id);
      if (carLanguage == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView carTag = ViewBindings.findChildViewById(rootView, id);
      if (carTag == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView carTime = ViewBindings.findChildViewById(rootView, id);
      if (carTime == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.x4;
      // The lookup result is assigned as a StarRatingView, so a view with ID x4 of another type
      // fails here with a ClassCastException rather than through the missing-view path.
      StarRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ItemEhCartoonBinding((RelativeLayout) rootView, carCover, carDesc, carLanguage,
          carTag, carTime, carTitle, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
