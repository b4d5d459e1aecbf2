/*
 * Binds the R.layout.v0 item to typed fields: a ConstraintLayout root holding the itemAuthor,
 * itemDesc and itemTitle TextViews and the itemCover ImageView. Both inflate overloads end in
 * bind. bind looks up each child once and throws if any is absent, so a returned instance has all
 * four final fields set, and they keep pointing at the same views.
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

public final class ItemComicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  private ItemComicListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAuthor,
      @NonNull ImageView itemCover, @NonNull TextView itemDesc, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAuthor = itemAuthor;
    this.itemCover = itemCover;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the new view rather than parent, and bind
    // needs the new view. parent is still passed so the root's layout params suit that container.
    // The view is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just looked up, so a break leaves the block with the first missing
    // one in the order w2, B2, C2, V2; if w2 and C2 are both absent, the message names w2.
    missingId: {
      id = R.id.w2;
      TextView itemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthor == null) {
        break missingId;
      }

      id = R.id.B2;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemComicListBinding((ConstraintLayout) rootView, itemAuthor, itemCover, itemDesc,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
