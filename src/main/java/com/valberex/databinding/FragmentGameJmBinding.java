/*
 * Binds a layout whose root is a LinearLayoutCompat to two ImageView children, gameImg and
 * gameTitle. inflate builds the tree and hands it to bind. bind requires both ids to resolve
 * before it constructs the binding, and otherwise throws a NullPointerException naming the missing
 * one. gameTitle is declared as an ImageView, so the layout must place an ImageView or a subclass
 * at that id.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class FragmentGameJmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final ImageView gameTitle;

  private FragmentGameJmBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView gameImg,
      @NonNull ImageView gameTitle) {
    this.rootView = rootView;
    this.gameImg = gameImg;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameJmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c2;
      ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.d2;
      ImageView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; a ConstraintLayout root, as
      // used by the other bindings here, would throw a ClassCastException.
      return new FragmentGameJmBinding((LinearLayoutCompat) rootView, gameImg, gameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
