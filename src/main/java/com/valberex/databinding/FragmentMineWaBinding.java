/*
 * Gives typed access to the views of one inflated layout: inflate builds the view tree and hands
 * it to bind, or a caller passes an existing tree to bind directly. bind looks up thirteen views
 * by id in a fixed order and stops at the first one that is absent, throwing an exception that
 * names that id's resource. Only when every lookup succeeds does it call the private constructor.
 * As a result, the root and every public field are non-null for the life of the binding, and
 * callers read views from the fields instead of searching the tree again.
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
import com.valberex.ads.widget.ExpressAdView;

/**
 * Immutable holder: every field is final and set once by the private constructor, so other classes
 * can get an instance only through inflate or bind.
 */
public final class FragmentMineWaBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to that class; it stays
   * private and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpressAdView adExpress;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout btnCache;

  @NonNull
  public final ConstraintLayout btnVersion;

  @NonNull
  public final ConstraintLayout btnVip;

  @NonNull
  public final ImageView cache;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView titleCache;

  @NonNull
  public final TextView titleVersion;

  @NonNull
  public final TextView titleVip;

  @NonNull
  public final ImageView version;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ImageView vip;

  /**
   * Private, so instances exist only after bind has checked every reference; it stores them
   * without further checks.
   */
  private FragmentMineWaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpressAdView adExpress, @NonNull ImageView avatar,
      @NonNull ConstraintLayout btnCache, @NonNull ConstraintLayout btnVersion,
      @NonNull ConstraintLayout btnVip, @NonNull ImageView cache, @NonNull TextView nickname,
      @NonNull TextView titleCache, @NonNull TextView titleVersion, @NonNull TextView titleVip,
      @NonNull ImageView version, @NonNull TextView versionName, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.adExpress = adExpress;
    this.avatar = avatar;
    this.btnCache = btnCache;
    this.btnVersion = btnVersion;
    this.btnVip = btnVip;
    this.cache = cache;
    this.nickname = nickname;
    this.titleCache = titleCache;
    this.titleVersion = titleVersion;
    this.titleVip = titleVip;
    this.version = version;
    this.versionName = versionName;
    this.vip = vip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineWaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters built from its XML attributes,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's own root rather than the parent;
    // the parent is still used to build the root's layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.R, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent, addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineWaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor and lands on
    // the error path below, with id still holding the lookup that failed. For example, if avatar
    // is absent, id is R.id.m, the message names that resource, and the lookups after it are never
    // tried.
    missingId: {
      id = R.id.e;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result type comes from generic inference, so a view of a different class under this id
      // throws ClassCastException here.
      ExpressAdView adExpress = ViewBindings.findChildViewById(rootView, id);
      if (adExpress == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.w0;
      ConstraintLayout btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.x0;
      ConstraintLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.E0;
      ImageView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.b4;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.E6;
      TextView titleCache = ViewBindings.findChildViewById(rootView, id);
      if (titleCache == null) {
        break missingId;
      }

      id = R.id.F6;
      TextView titleVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleVersion == null) {
        break missingId;
      }

      id = R.id.G6;
      TextView titleVip = ViewBindings.findChildViewById(rootView, id);
      if (titleVip == null) {
        break missingId;
      }

      id = R.id.m7;
      ImageView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.n7;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.D7;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The cast assumes the caller passed this layout's root; at this point all thirteen
      // references are known to be non-null.
      return new FragmentMineWaBinding((ConstraintLayout) rootView, adExpress, avatar, btnCache,
          btnVersion, btnVip, cache, nickname, titleCache, titleVersion, titleVip, version,
          versionName, vip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, and throws Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
