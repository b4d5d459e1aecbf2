/*
 * Wraps the R.layout.L0 layout, whose root is a ComicBannerView, as a binding. inflate creates the
 * view and calls bind, which checks the root for null and casts it; no child lookups take place.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;
import com.valberex.ui.widget.ComicBannerView;

public final class ItemIndexBannerBinding implements ViewBinding {
  @NonNull
  private final ComicBannerView rootView;

  /**
   * The same object as rootView, exposed publicly under its own field.
   */
  @NonNull
  public final ComicBannerView itemBanner;

  private ItemIndexBannerBinding(@NonNull ComicBannerView rootView,
      @NonNull ComicBannerView itemBanner) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
  }

  @Override
  @NonNull
  public ComicBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexBannerBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so a null root would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another type throws ClassCastException here.
    ComicBannerView comicBannerView = (ComicBannerView) rootView;

    return new ItemIndexBannerBinding((ComicBannerView) rootView, comicBannerView);
  }
}
