/*
 * Gives typed access to four views of the layout R.layout.U, whose root is a NestedScrollView.
 * inflate creates the tree and passes it to bind, which checks R.id.E1, R.id.y4, R.id.D4 and
 * R.id.J6 in order. It throws on the first one that is absent and builds the binding only when all
 * four are found. Because the ids match those of the other shelf bindings, the same fields work
 * against any of those layouts.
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
 * Final, non-null fields filled once by the private constructor; the binding holds views but sets
 * no state on them.
 */
public final class FragmentShelfWaBinding implements ViewBinding {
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

  private FragmentShelfWaBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentShelfWaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the NestedScrollView root itself;
    // if attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfWaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break carries the failing id out of the block. For example, if the ToolsBarView is
    // absent, the first three lookups have passed, id is R.id.J6, and the error names that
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

      // The cast requires the bound tree's root to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentShelfWaBinding((NestedScrollView) rootView, expressAd, recommend,
          recyclerView, toolsBar);
    }
    // getResourceName maps the id that failed to its full resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
