/*
 * Binds a ConstraintLayout-rooted layout holding a BookRecommendView and a SwipeRefreshLayout. The
 * inflate overloads inflate and then call bind. bind finds both views, in order, or throws naming
 * the first that is missing.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.BookRecommendView;

public final class FragmentEhHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookRecommendView recommend;

  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentEhHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookRecommendView recommend, @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.recommend = recommend;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEhHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEhHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and addView is called only for a true attachToParent,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEhHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // recommend (y4) is looked up before swiper (D5), so y4 is the one reported if both are
    // missing.
    missingId: {
      id = R.id.y4;
      BookRecommendView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.D5;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast fails with ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FragmentEhHotBinding((ConstraintLayout) rootView, recommend, swiper);
    }
    // Names the missing view by resource name, taken from the id stored by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
