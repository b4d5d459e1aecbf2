/*
 * Wraps the activity_ranking layout so callers reach its views through typed final fields instead
 * of repeated lookups. The two inflate methods inflate the layout and pass the root to bind; bind
 * can also be called directly on a tree that is already inflated. bind looks up twelve child views
 * by id in a fixed order and hands them, with the root, to the private constructor, so a returned
 * binding holds every view. If any lookup fails, bind throws instead of returning a partial
 * binding.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.AdBanner;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRankingBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it stays private and is reached only through getRoot,
   * while the child views below are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBanner adBanner;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutSideTabs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View sideTabBg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tabDay;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final TextView tabMonth;

  @NonNull
  public final TextView tabTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set to a
   * view that was found.
   */
  private ActivityRankingBinding(@NonNull ConstraintLayout rootView, @NonNull AdBanner adBanner,
      @NonNull ConstraintLayout bodyContainer, @NonNull ImageView btnBack,
      @NonNull LinearLayout layoutSideTabs, @NonNull RecyclerView recyclerView,
      @NonNull View sideTabBg, @NonNull View statusBar, @NonNull TextView tabDay,
      @NonNull TabLayout tabLayoutMain, @NonNull TextView tabMonth, @NonNull TextView tabTotal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bodyContainer = bodyContainer;
    this.btnBack = btnBack;
    this.layoutSideTabs = layoutSideTabs;
    this.recyclerView = recyclerView;
    this.sideTabBg = sideTabBg;
    this.statusBar = statusBar;
    this.tabDay = tabDay;
    this.tabLayoutMain = tabLayoutMain;
    this.tabMonth = tabMonth;
    this.tabTotal = tabTotal;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind; this is the view to attach, for example
   * with setContentView, to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the layout_
   * attributes on the root are not applied until something adds the view.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; the parent is passed only so the root gets layout
    // params that match it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id.
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the first
    // view that was not found; the order of the lookups decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.ad_banner;
      AdBanner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.body_container;
      ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_side_tabs;
      LinearLayout layoutSideTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSideTabs == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_tab_bg;
      View sideTabBg = ViewBindings.findChildViewById(rootView, id);
      if (sideTabBg == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_day;
      TextView tabDay = ViewBindings.findChildViewById(rootView, id);
      if (tabDay == null) {
        break missingId;
      }

      id = R.id.tab_layout_main;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.tab_month;
      TextView tabMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabMonth == null) {
        break missingId;
      }

      id = R.id.tab_total;
      TextView tabTotal = ViewBindings.findChildViewById(rootView, id);
      if (tabTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast needs the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityRankingBinding((ConstraintLayout) rootView, adBanner, bodyContainer,
          btnBack, layoutSideTabs, recyclerView, sideTabBg, statusBar, tabDay, tabLayoutMain,
          tabMonth, tabTotal, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing back button
    // gives a name ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, which shows in the stack trace which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
