package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding class for the layout {@link com.valberex.R.layout#Y0}
 */
public final class ViewIndexBannerBinding implements ViewBinding {
  /**
   * The layout consists of its root alone, so rootView and bannerPager always refer to the same
   * BannerViewPager.
   */
  @NonNull
  private final BannerViewPager rootView;

  /**
   * The binding field for the root view of the layout.
   */
  @NonNull
  public final BannerViewPager bannerPager;

  private ViewIndexBannerBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. This method
   * is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent} set to false.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @return An instantiated {@code ViewIndexBannerBinding}
   */
  @NonNull
  public static ViewIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. It automatically
   * handles the case where the layout resource requires a parent {@link ViewGroup}.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @param parent Optional view to be the parent of the inflated views.
   * @param attachToParent Whether to attach the root of the inflated layout hierarchy to parent.
   *     If false, it is used only to create the correct subclass of {@link LayoutParams} for the
   *     root view in the XML.
   * @return An instantiated {@code ViewIndexBannerBinding}
   */
  @NonNull
  public static ViewIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the BannerViewPager itself. With true it would
    // return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.Y0, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#Y0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ViewIndexBannerBinding}
   */
  @NonNull
  public static ViewIndexBannerBinding bind(@NonNull View view) {
    // No child lookup exists here to fail on null, and casting null would succeed. This check
    // keeps a null root from being stored in both fields.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a BannerViewPager throws ClassCastException here.
    BannerViewPager bannerViewPager = (BannerViewPager) view;

    // The same instance fills both fields, since the root is the only bound view.
    return new ViewIndexBannerBinding(bannerViewPager, bannerViewPager);
  }
}
