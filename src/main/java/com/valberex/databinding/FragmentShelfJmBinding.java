/*
 * Gives typed access to four views of the layout R.layout.T, whose root is a NestedScrollView.
 * inflate creates the tree and passes it to bind, which looks up R.id.E1, R.id.y4, R.id.D4 and
 * R.id.J6 in that order. These are the same four ids that FragmentShelfBinding and
 * FragmentShelfWaBinding look up, so each of those layouts must declare all of them. The first
 * absent id aborts with an exception naming it.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.ExpressAdView;
import com.valberex.ui.widget.BookRecommendView;
import com.valberex.ui.widget.ToolsBarView;

/**
 * Holds the four references as final, non-null fields and performs no setup on the views
 * themselves.
 */
public final class FragmentShelfJmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpressAdView expressAd;

  @NonNull
  public final BookRecommendView recommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolsBarView toolsBar;

  private FragmentShelfJmBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpressAdView expressAd, @NonNull BookRecommendView recommend,
      @NonNull RecyclerView recyclerView, @NonNull ToolsBarView toolsBar) {
    this.rootView = rootView;
    this.expressAd = expressAd;
    this.recommend = recommend;
    this.recyclerView = recyclerView;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because the inflater is told not to attach;
    // attaching happens in the next step, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfJmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits with id set to the lookup that failed. For example, if the BookRecommendView
    // is missing, id is R.id.y4, the last two lookups never run, and the exception names that
    // resource.
    missingId: {
      id = R.id.E1;
      ExpressAdView expressAd = ViewBindings.findChildViewById(rootView, id);
      if (expressAd == null) {
        break missingId;
      }

      id = R.id.y4;
      BookRecommendView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.D4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.J6;
      ToolsBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a NestedScrollView, even though
      // every child lookup succeeded.
      return new FragmentShelfJmBinding((NestedScrollView) rootView, expressAd, recommend,
          recyclerView, toolsBar);
    }
    // Reached only after a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
