/*
 * Binds a chat message row from R.layout.t0 to a holder with a ConstraintLayout root. The children
 * are an avatar ImageView and describe, nickname and user TextViews. inflate creates the tree,
 * optionally attaches it to parent, and hands it to bind. bind resolves all four children in a
 * fixed order. It throws NullPointerException naming the first id that is absent, so a returned
 * holder always has every field set.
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

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemDescribe;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemUser;

  private ItemChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAvatar, @NonNull TextView itemDescribe,
      @NonNull TextView itemNickname, @NonNull TextView itemUser) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemDescribe = itemDescribe;
    this.itemNickname = itemNickname;
    this.itemUser = itemUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns this row's root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.t0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The avatar is checked first, so a missing avatar is reported even if other children are
      // also absent.
      id = R.id.x2;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.D2;
      TextView itemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe == null) {
        break missingId;
      }

      id = R.id.G2;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      // The user text is the last check. Reaching the constructor means all four children were
      // found.
      id = R.id.Y2;
      TextView itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and is done only after every child
      // lookup passed.
      return new ItemChatMessageBinding((ConstraintLayout) rootView, itemAvatar, itemDescribe,
          itemNickname, itemUser);
    }
    // Example: the avatar and describe are found but the nickname is not. id is R.id.G2, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
