/*
 * Binds the dialog_search layout and exposes a close icon, a text button named btnUnlock, a
 * description and a subtitle, under a ConstraintLayout root. Callers get an instance from inflate
 * or bind; inflate builds the view without attaching it, attaches it on request and then delegates
 * to bind.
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

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView subTitle;

  /**
   * Private, so instances come only from bind, after each of the four children has been found.
   */
  private DialogSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnUnlock, @NonNull TextView describe, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.describe = describe;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the views below the root for the ID and breaks out at the first null;
    // the order close, unlock, describe, subtitle decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException, even
      // after every lookup has succeeded.
      return new DialogSearchBinding((ConstraintLayout) rootView, btnClose, btnUnlock, describe,
          subTitle);
    }
    // The message ends with the full resource name of the ID the failed lookup was using.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
