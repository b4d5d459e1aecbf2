/*
 * Inflates a layout with a ConstraintLayout root and gathers thirteen required child views into
 * one holder: a SplashAdView, a VideoPlayer, five TextViews, four ImageViews and two nested
 * ConstraintLayouts. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all its fields set. bind looks each child up by id in
 * a fixed order and throws on the first one that is absent. Callers show the view from getRoot and
 * fill its children through the public final fields.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.SplashAdView;
import com.elrinor.video.widgets.VideoPlayer;

/**
 * Instances cannot change after creation: every field is final and is set once by the constructor,
 * which runs only from bind.
 */
public final class ViewWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SplashAdView adSplash;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ehBg;

  @NonNull
  public final ConstraintLayout ehLayout;

  @NonNull
  public final TextView ehLoading;

  @NonNull
  public final TextView ehTips;

  @NonNull
  public final TextView ehTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout logoRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final VideoPlayer videoView;

  /**
   * Private, so an instance exists only after bind has found every child; the constructor stores
   * the references as given and checks nothing.
   */
  private ViewWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull SplashAdView adSplash,
      @NonNull TextView content, @NonNull ImageView ehBg, @NonNull ConstraintLayout ehLayout,
      @NonNull TextView ehLoading, @NonNull TextView ehTips, @NonNull TextView ehTitle,
      @NonNull ImageView icon, @NonNull ImageView logo, @NonNull ConstraintLayout logoRoot,
      @NonNull TextView name, @NonNull ImageView splash, @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.adSplash = adSplash;
    this.content = content;
    this.ehBg = ehBg;
    this.ehLayout = ehLayout;
    this.ehLoading = ehLoading;
    this.ehTips = ehTips;
    this.ehTitle = ehTitle;
    this.icon = icon;
    this.logo = logo;
    this.logoRoot = logoRoot;
    this.name = name;
    this.splash = splash;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ViewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, the inflater uses parent only to build the root's layout
   * params. The root is then added by hand, and only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ViewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewWelcomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message reports.
    int id;
    missingId: {
      id = R.id.g;
      // findChildViewById searches the descendants of rootView, so the order of these lookups
      // decides which missing view is reported.
      SplashAdView adSplash = ViewBindings.findChildViewById(rootView, id);
      if (adSplash == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView ehBg = ViewBindings.findChildViewById(rootView, id);
      if (ehBg == null) {
        break missingId;
      }

      id = R.id.t1;
      ConstraintLayout ehLayout = ViewBindings.findChildViewById(rootView, id);
      if (ehLayout == null) {
        break missingId;
      }

      id = R.id.u1;
      TextView ehLoading = ViewBindings.findChildViewById(rootView, id);
      if (ehLoading == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView ehTips = ViewBindings.findChildViewById(rootView, id);
      if (ehTips == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView ehTitle = ViewBindings.findChildViewById(rootView, id);
      if (ehTitle == null) {
        break missingId;
      }

      id = R.id.k2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.O3;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.P3;
      ConstraintLayout logoRoot = ViewBindings.findChildViewById(rootView, id);
      if (logoRoot == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.d5;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.o7;
      VideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all thirteen children were found.
      return new ViewWelcomeBinding((ConstraintLayout) rootView, adSplash, content, ehBg,
          ehLayout, ehLoading, ehTips, ehTitle, icon, logo, logoRoot, name, splash, videoView);
    }
    // Reached only through a break. Example: if the lookup for R.id.s1 returns null, id was just
    // set to R.id.s1 and the ten later lookups are skipped. The exception then names that resource
    // in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
