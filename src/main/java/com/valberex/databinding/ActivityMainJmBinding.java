/*
 * Wraps the view tree from R.layout.l, exposing its root ConstraintLayout plus a
 * LinearLayoutCompat content area, a BottomNavigationView, an ImageView and a ViewPager2. Both
 * inflate overloads lead to bind, which resolves the four children by id in a fixed order under
 * the root. It creates the binding only after all of them are found and otherwise throws a
 * NullPointerException naming the first id that is missing. The ids R.id.G5 and R.id.s7 match the
 * lookups in ActivityMainBinding, and R.id.h1 matches ActivityMainWaBinding.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valberex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainJmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final BottomNavigationView tabBar;

  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainJmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull BottomNavigationView tabBar,
      @NonNull ImageView titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent just for layout params and returns the new root unattached. The
    // root joins parent only through the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainJmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.h1;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.G5;
      BottomNavigationView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.D6;
      // The titleBar field is an ImageView despite its name, so the view with this id must be an
      // ImageView or the assignment throws ClassCastException.
      ImageView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.s7;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even
      // after all four lookups succeeded.
      return new ActivityMainJmBinding((ConstraintLayout) rootView, content, tabBar, titleBar,
          viewPager);
    }
    // The id is left at the lookup that failed. For example, if content and tabBar exist but
    // titleBar does not, it is R.id.D6 and the later R.id.s7 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
