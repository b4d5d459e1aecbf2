/*
 * Binds R.layout.p0, whose root is itself an ImageView. No child lookup happens, so itemCover and
 * getRoot() return the same object.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;

public final class ItemChapterImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same reference as rootView, because bind passes the one root view into both constructor
   * parameters.
   */
  @NonNull
  public final ImageView itemCover;

  private ItemChapterImageBinding(@NonNull ImageView rootView, @NonNull ImageView itemCover) {
    this.rootView = rootView;
    this.itemCover = itemCover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would reach both non-null
    // fields. Throwing here with the message "rootView" keeps the non-null fields honest.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an ImageView.
    ImageView itemCover = (ImageView) rootView;

    return new ItemChapterImageBinding((ImageView) rootView, itemCover);
  }
}
