/*
 * Binds a ConstraintLayout-rooted layout holding a RecyclerView and a SwipeRefreshLayout. The
 * inflate overloads inflate the layout and pass it to bind. bind looks up both ids in order and
 * either returns a binding or throws naming the first one it could not find.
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

public final class FragmentEhCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentEhCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.listView = listView;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEhCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEhCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the parent only supplies layout parameters. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEhCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // listView (G3) is checked before swiper (D5). If both are absent, only G3 is named in the
    // error.
    missingId: {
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

      // The ConstraintLayout cast throws ClassCastException for a root of another type.
      return new FragmentEhCollectBinding((ConstraintLayout) rootView, listView, swiper);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
