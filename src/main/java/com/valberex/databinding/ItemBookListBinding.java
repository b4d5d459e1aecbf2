/*
 * Wraps layout R.layout.j0, whose root is itself a ComicCardView and is the only view bound. bind
 * looks nothing up and just casts the root.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;
import com.valberex.ui.widget.ComicCardView;

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final ComicCardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes one view for both.
   */
  @NonNull
  public final ComicCardView bookAlbum;

  private ItemBookListBinding(@NonNull ComicCardView rootView, @NonNull ComicCardView bookAlbum) {
    this.rootView = rootView;
    this.bookAlbum = bookAlbum;
  }

  @Override
  @NonNull
  public ComicCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // No id lookups happen here, so this explicit check is the only guard against a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComicCardView.
    ComicCardView bookAlbum = (ComicCardView) rootView;

    return new ItemBookListBinding((ComicCardView) rootView, bookAlbum);
  }
}
