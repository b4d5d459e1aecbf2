/*
 * Binds the R.layout.A0 item to typed fields: an outer ConstraintLayout root, an inner
 * ConstraintLayout colorCard, and the rankTime and rankTitle TextViews. inflate builds the view
 * and then passes it to bind. bind looks up g1, v4 and w4 in turn and throws, naming the first one
 * it cannot find.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class ItemEhRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * colorCard has the same type as the root but is a separate child, found by ID g1; getRoot
   * returns the outer one.
   */
  @NonNull
  public final ConstraintLayout colorCard;

  @NonNull
  public final TextView rankTime;

  @NonNull
  public final TextView rankTitle;

  private ItemEhRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorCard, @NonNull TextView rankTime,
      @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.colorCard = colorCard;
    this.rankTime = rankTime;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEhRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEhRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEhRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g1;
      // The lookup result is assigned as a ConstraintLayout, so a g1 view of another type fails
      // with a ClassCastException rather than with the missing-ID message.
      ConstraintLayout colorCard = ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView rankTime = ViewBindings.findChildViewById(rootView, id);
      if (rankTime == null) {
        break missingId;
      }

      id = R.id.w4;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      return new ItemEhRankBinding((ConstraintLayout) rootView, colorCard, rankTime, rankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
