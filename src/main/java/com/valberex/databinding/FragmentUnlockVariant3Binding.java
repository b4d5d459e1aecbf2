/*
 * Binds the nine ID'd views of layout R.layout.d0 into one object. inflate builds the tree and
 * hands the root to bind. bind checks each ID in constructor order and constructs the binding only
 * if every view is present; otherwise it throws, naming the first absent ID.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;
import com.valberex.ui.widget.StrokeTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds direct references to the nine ID'd views of layout R.layout.d0. Because bind is the sole
 * source of instances, each field is non-null.
 */
public final class FragmentUnlockVariant3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView appName;

  /**
   * Typed as the library's BannerViewPager, so the view under R.id.p must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final BannerViewPager beautyView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnTv;

  /**
   * Uses R.id.q0 as a FrameLayout. FragmentUnlockJmBinding binds the same ID as a TextView, so the
   * declared type is specific to this layout.
   */
  @NonNull
  public final FrameLayout btnUnlock;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final ImageView icon;

  /**
   * Plain View from R.id.i5, so only its presence is checked.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tips;

  /**
   * Called only from bind, once all nine views are found.
   */
  private FragmentUnlockVariant3Binding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView appName, @NonNull BannerViewPager beautyView,
      @NonNull ImageView btnClose, @NonNull TextView btnTv, @NonNull FrameLayout btnUnlock,
      @NonNull HandleImageView handle1, @NonNull ImageView icon, @NonNull View statusBar,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.appName = appName;
    this.beautyView = beautyView;
    this.btnClose = btnClose;
    this.btnTv = btnTv;
    this.btnUnlock = btnUnlock;
    this.handle1 = handle1;
    this.icon = icon;
    this.statusBar = statusBar;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockVariant3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, which is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockVariant3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than
    // parent. attachToParent then decides whether addView runs, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of R.layout.d0 and a ConstraintLayout; otherwise the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentUnlockVariant3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id always holds the ID being searched, so after a break it names the missing view. For
    // example, if R.id.p is absent, the first lookup passes and the second breaks with id equal to
    // R.id.p.
    missingId: {
      id = R.id.l;
      // A view found under this ID but not of the declared class throws ClassCastException here,
      // because findChildViewById's generic result is cast on assignment.
      StrokeTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.p;
      BannerViewPager beautyView = ViewBindings.findChildViewById(rootView, id);
      if (beautyView == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.q0;
      FrameLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.g2;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.k2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.i5;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new FragmentUnlockVariant3Binding((ConstraintLayout) rootView, appName, beautyView,
          btnClose, btnTv, btnUnlock, handle1, icon, statusBar, tips);
    }
    // The name has the package:type/entry form, such as <package>:id/v6 when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
