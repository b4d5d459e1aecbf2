/*
 * Wraps the activity_ad_video layout so callers reach its root ConstraintLayout and three child
 * views through typed final fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands it to bind, and bind resolves every child id and throws if one is
 * absent, so a returned binding never holds a null field.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class ActivityAdVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CardView close;

  @NonNull
  public final TextView message;

  private ActivityAdVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull CardView close, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.close = close;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params here and the single addView below does the attaching; a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAdVideoBinding((ConstraintLayout) rootView, btnCancel, close, message);
    }
    // Example: with close and message both absent, id still holds R.id.close, because btn_cancel
    // passes and the block breaks at close, so only close is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
