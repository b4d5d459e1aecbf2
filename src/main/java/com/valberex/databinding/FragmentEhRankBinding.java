/*
 * Binds seven views of a ConstraintLayout-rooted layout: a TextView button, a RecyclerView, a
 * SwipeRefreshLayout, an inner ConstraintLayout, a title TextView, a HorizontalScrollView and its
 * LinearLayout row. Both inflate overloads feed bind. bind checks each id in order and returns a
 * binding only when every view is present, otherwise it throws naming the first missing one.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class FragmentEhRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRankType;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swiper;

  /**
   * An inner ConstraintLayout found by id I6. It is separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final HorizontalScrollView typeBar;

  @NonNull
  public final LinearLayout typeChipsRow;

  private FragmentEhRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRankType, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout swiper, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvRankTitle, @NonNull HorizontalScrollView typeBar,
      @NonNull LinearLayout typeChipsRow) {
    this.rootView = rootView;
    this.btnRankType = btnRankType;
    this.listView = listView;
    this.swiper = swiper;
    this.toolbar = toolbar;
    this.tvRankTitle = tvRankTitle;
    this.typeBar = typeBar;
    this.typeChipsRow = typeChipsRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEhRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEhRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only sets layout parameters. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEhRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run k0, G3, D5, I6, Q6, b7, c7. For example, with both Q6 and c7 absent, bind throws
    // naming Q6.
    missingId: {
      id = R.id.k0;
      TextView btnRankType = ViewBindings.findChildViewById(rootView, id);
      if (btnRankType == null) {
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

      id = R.id.I6;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Q6;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.b7;
      HorizontalScrollView typeBar = ViewBindings.findChildViewById(rootView, id);
      if (typeBar == null) {
        break missingId;
      }

      id = R.id.c7;
      LinearLayout typeChipsRow = ViewBindings.findChildViewById(rootView, id);
      if (typeChipsRow == null) {
        break missingId;
      }

      // Only the outer root is cast. The inner toolbar's type is fixed by the generic lookup,
      // while a root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentEhRankBinding((ConstraintLayout) rootView, btnRankType, listView, swiper,
          toolbar, tvRankTitle, typeBar, typeChipsRow);
    }
    // Turns the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
