/*
 * Binds the R.layout.B0 item, a ConstraintLayout root holding one ExpressAdView named expressAd,
 * to typed fields. inflate creates the view and then passes it to bind. bind finds the E1 child or
 * throws, so expressAd is never null on a returned instance.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.ExpressAdView;

public final class ItemExpressAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpressAdView expressAd;

  private ItemExpressAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpressAdView expressAd) {
    this.rootView = rootView;
    this.expressAd = expressAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view. When attachToParent is true, the
    // view is added to parent afterwards; with the one-argument overload it stays detached.
    View root = inflater.inflate(R.layout.B0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.E1;
      ExpressAdView expressAd = ViewBindings.findChildViewById(rootView, id);
      if (expressAd == null) {
        break missingId;
      }

      return new ItemExpressAdBinding((ConstraintLayout) rootView, expressAd);
    }
    // Reached only when no E1 view is found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
