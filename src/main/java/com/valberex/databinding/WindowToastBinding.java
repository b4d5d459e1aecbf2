/*
 * Wraps a LinearLayoutCompat root around a single required TextView. inflate creates the tree and
 * calls bind, which returns a binding if that one child is found and otherwise throws a
 * NullPointerException naming its ID.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class WindowToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView toastWindow;

  private WindowToastBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView toastWindow) {
    this.rootView = rootView;
    this.toastWindow = toastWindow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller receives a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, is returned. Attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowToastBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.H6;
      TextView toastWindow = ViewBindings.findChildViewById(rootView, id);
      if (toastWindow == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast fails even though the lookup
      // succeeded.
      return new WindowToastBinding((LinearLayoutCompat) rootView, toastWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
