/*
 * Wraps the view tree from R.layout.m, holding its root ConstraintLayout and eight required
 * children as typed final fields. These are a content area, a status bar view, a
 * BottomNavigationView, three ImageViews, a TextView title and a ViewPager2. Both inflate
 * overloads end in bind, which looks each child up by id in field order and builds the binding
 * only when all eight are found. The first absent child stops the search, and bind throws a
 * NullPointerException naming its id. Several ids, such as R.id.h1, R.id.G5 and R.id.s7, are
 * shared with the other main-screen bindings.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valberex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainWaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final View statusBar;

  @NonNull
  public final BottomNavigationView tabBar;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ImageView tabSearch;

  @NonNull
  public final ImageView tabStyle;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainWaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull View statusBar,
      @NonNull BottomNavigationView tabBar, @NonNull ImageView tabIcon,
      @NonNull ImageView tabSearch, @NonNull ImageView tabStyle, @NonNull TextView tabTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.statusBar = statusBar;
    this.tabBar = tabBar;
    this.tabIcon = tabIcon;
    this.tabSearch = tabSearch;
    this.tabStyle = tabStyle;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the root itself, sized by parent's layout params but not
    // attached. The addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.h1;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.i5;
      // The statusBar field is typed as plain View, so any view class with this id satisfies the
      // lookup. The ImageView and TextView lookups below fail with ClassCastException on a view of
      // the wrong class.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.G5;
      BottomNavigationView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.I5;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // R.id.P5 and R.id.Q5 are checked in order after R.id.I5, so a missing tabIcon is reported
      // even if tabSearch or tabStyle are also absent.
      id = R.id.P5;
      ImageView tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.Q5;
      ImageView tabStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabStyle == null) {
        break missingId;
      }

      id = R.id.R5;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.s7;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all eight children were found.
      return new ActivityMainWaBinding((ConstraintLayout) rootView, content, statusBar, tabBar,
          tabIcon, tabSearch, tabStyle, tabTitle, viewPager);
    }
    // The id holds whichever lookup broke out. For example, when every child but the ViewPager2
    // exists it is R.id.s7, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
