/*
 * Binds the fragment_category layout, whose root is a LinearLayoutCompat holding two AdBanner
 * views, three LinearLayout tabs, a RecyclerView and a ToolsBarView. inflate builds the view tree
 * without attaching it, optionally adds it to the given parent, and hands it to bind. bind looks
 * up the seven children in field order and either returns a holder with all of them or throws,
 * naming the first one missing.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.AdBanner;
import com.valberex.ui.widget.ToolsBarView;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Two separate banner views, ad_banner1 and ad_banner2, are both required, and the layout must
   * declare each with the AdBanner class.
   */
  @NonNull
  public final AdBanner adBanner1;

  @NonNull
  public final AdBanner adBanner2;

  /**
   * The three tab containers are plain LinearLayout views while the root is the AppCompat
   * LinearLayoutCompat; each type must match the layout's class for the casts in bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutTabCategory;

  @NonNull
  public final LinearLayout layoutTabSerialize;

  @NonNull
  public final LinearLayout layoutTabSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolsBarView toolsBar;

  private FragmentCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdBanner adBanner1, @NonNull AdBanner adBanner2,
      @NonNull LinearLayout layoutTabCategory, @NonNull LinearLayout layoutTabSerialize,
      @NonNull LinearLayout layoutTabSort, @NonNull RecyclerView recyclerView,
      @NonNull ToolsBarView toolsBar) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.adBanner2 = adBanner2;
    this.layoutTabCategory = layoutTabCategory;
    this.layoutTabSerialize = layoutTabSerialize;
    this.layoutTabSort = layoutTabSort;
    this.recyclerView = recyclerView;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // With attachToParent true, addView puts the root after the parent's existing children; with
    // false, placing the root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; at the first null, the break leaves the labeled block with id
    // still naming that view. For example, with both banners present but layout_tab_category
    // missing, the third lookup breaks and id equals R.id.layout_tab_category.
    int id;
    missingId: {
      id = R.id.ad_banner1;
      AdBanner adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.ad_banner2;
      AdBanner adBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner2 == null) {
        break missingId;
      }

      id = R.id.layout_tab_category;
      LinearLayout layoutTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCategory == null) {
        break missingId;
      }

      id = R.id.layout_tab_serialize;
      LinearLayout layoutTabSerialize = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSerialize == null) {
        break missingId;
      }

      id = R.id.layout_tab_sort;
      LinearLayout layoutTabSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      ToolsBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      // All seven children are non-null here; the root cast requires the layout's top view to be a
      // LinearLayoutCompat, or a ClassCastException follows.
      return new FragmentCategoryBinding((LinearLayoutCompat) rootView, adBanner1, adBanner2,
          layoutTabCategory, layoutTabSerialize, layoutTabSort, recyclerView, toolsBar);
    }
    // Example message when the tools bar is missing: Missing required view with ID:
    // com.valberex:id/tools_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
