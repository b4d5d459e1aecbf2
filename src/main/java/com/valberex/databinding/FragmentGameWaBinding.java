/*
 * Binds a layout with a ConstraintLayout root to a single required ImageView, gameImg. It is
 * looked up by R.id.c2, the same id FragmentGameJmBinding uses for its gameImg. inflate hands the
 * detached root to bind, which throws a NullPointerException naming the id if the view is absent.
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

public final class FragmentGameWaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameImg;

  private FragmentGameWaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gameImg) {
    this.rootView = rootView;
    this.gameImg = gameImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameWaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameWaBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means id is R.id.c2, so the exception always names that
    // resource.
    missingId: {
      id = R.id.c2;
      ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      return new FragmentGameWaBinding((ConstraintLayout) rootView, gameImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
