/*
 * Binds the R.layout.D0 item, whose root is itself a ComicContainerView, so no child lookup is
 * needed. inflate creates the view and then passes it to bind, which only checks for null and
 * casts.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;
import com.valberex.ui.widget.ComicContainerView;

public final class ItemHomeCartoonsBinding implements ViewBinding {
  @NonNull
  private final ComicContainerView rootView;

  /**
   * itemCartoons is the same object as rootView; both fields refer to the one inflated view.
   */
  @NonNull
  public final ComicContainerView itemCartoons;

  private ItemHomeCartoonsBinding(@NonNull ComicContainerView rootView,
      @NonNull ComicContainerView itemCartoons) {
    this.rootView = rootView;
    this.itemCartoons = itemCartoons;
  }

  @Override
  @NonNull
  public ComicContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCartoonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCartoonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCartoonsBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast is reached.
    // A non-null view that is not a ComicContainerView fails at the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComicContainerView itemCartoons = (ComicContainerView) rootView;
    return new ItemHomeCartoonsBinding((ComicContainerView) rootView, itemCartoons);
  }
}
