/*
 * Wraps a ConstraintLayout root around one required TextView, looked up with the same ID constant
 * that WindowToastBinding uses. inflate builds the tree from a single layout resource and defers
 * to bind, which either returns a full binding or throws naming the missing ID.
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

public final class WindowToastJmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastWindow;

  private WindowToastJmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toastWindow) {
    this.rootView = rootView;
    this.toastWindow = toastWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowToastJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowToastJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is what bind receives. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowToastJmBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.H6;
      TextView toastWindow = ViewBindings.findChildViewById(rootView, id);
      if (toastWindow == null) {
        break missingId;
      }

      // Unlike WindowToastBinding, the root is cast to ConstraintLayout, so each binding accepts
      // only its own layout's root type.
      return new WindowToastJmBinding((ConstraintLayout) rootView, toastWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
