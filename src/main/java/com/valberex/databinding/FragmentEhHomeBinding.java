/*
 * Binds a ConstraintLayout-rooted layout with four FloatingActionButton views, a RecyclerView and
 * a SwipeRefreshLayout. Both inflate overloads end in bind. bind checks the six ids in a fixed
 * order and builds the binding only when all six are found. The list and swiper lookups share ids
 * G3 and D5 with the other Eh fragment bindings, so all of those layouts must use those entries.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEhHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabGallery;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final FloatingActionButton fabRandom;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swiper;

  /**
   * Private constructor; the six view arguments have already been null-checked by bind.
   */
  private FragmentEhHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabGallery, @NonNull FloatingActionButton fabMenu,
      @NonNull FloatingActionButton fabRandom, @NonNull FloatingActionButton fabRefresh,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.fabGallery = fabGallery;
    this.fabMenu = fabMenu;
    this.fabRandom = fabRandom;
    this.fabRefresh = fabRefresh;
    this.listView = listView;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only contributes layout parameters. addView runs
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEhHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The buttons F1 to I1 are checked before the list and swiper. If, for example, H1 and D5 were
    // both missing, bind would throw naming H1.
    missingId: {
      id = R.id.F1;
      FloatingActionButton fabGallery = ViewBindings.findChildViewById(rootView, id);
      if (fabGallery == null) {
        break missingId;
      }

      id = R.id.G1;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.H1;
      FloatingActionButton fabRandom = ViewBindings.findChildViewById(rootView, id);
      if (fabRandom == null) {
        break missingId;
      }

      id = R.id.I1;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.G3;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.D5;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentEhHomeBinding((ConstraintLayout) rootView, fabGallery, fabMenu, fabRandom,
          fabRefresh, listView, swiper);
    }
    // The resource name of the failed id becomes the exception message, so a missing button is
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
