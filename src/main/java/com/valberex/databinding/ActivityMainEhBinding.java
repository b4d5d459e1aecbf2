/*
 * Wraps the view tree from R.layout.j, whose root is a DrawerLayout, and exposes ten typed
 * references to it and its children. These cover the menu and search buttons, the drawer parts, a
 * fragment container, a status bar view, a toolbar ConstraintLayout and a title. Both inflate
 * overloads end in bind, which checks each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all nine lookups succeed does
 * it call the private constructor. The same ids R.id.a2, R.id.i5 and R.id.S6 are also looked up by
 * ActivityCategoryBinding.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class ActivityMainEhBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayoutCompat drawerContent;

  @NonNull
  public final ImageView drawerHeaderIcon;

  /**
   * Refers to the same object as rootView and getRoot(); it is taken by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainEhBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnMenu,
      @NonNull ImageView btnSearch, @NonNull LinearLayoutCompat drawerContent,
      @NonNull ImageView drawerHeaderIcon, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout drawerMenu, @NonNull FrameLayout fragmentContainer,
      @NonNull View statusBar, @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.drawerContent = drawerContent;
    this.drawerHeaderIcon = drawerHeaderIcon;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.fragmentContainer = fragmentContainer;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the inflated root with parent-based layout params but
    // unattached. The addView below attaches it only on request, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.d0;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.m0;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.p1;
      LinearLayoutCompat drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.q1;
      ImageView drawerHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderIcon == null) {
        break missingId;
      }

      // The drawer is the root itself, and ViewBindings.findChildViewById searches only the root's
      // children, so it is taken by cast instead of by id. A root that is not a DrawerLayout fails
      // here with ClassCastException, before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.r1;
      LinearLayout drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.a2;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.i5;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.I6;
      // The typed local makes a view with this id that is not a ConstraintLayout fail with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.S6;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so both fields always
      // hold the same DrawerLayout.
      return new ActivityMainEhBinding((DrawerLayout) rootView, btnMenu, btnSearch, drawerContent,
          drawerHeaderIcon, drawerLayout, drawerMenu, fragmentContainer, statusBar, toolbar,
          tvTitle);
    }
    // The id names the first child that was not found. For example, when only the toolbar is
    // absent it is R.id.I6, because all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
