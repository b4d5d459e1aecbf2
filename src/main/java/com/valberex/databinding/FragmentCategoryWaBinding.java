/*
 * Binds nine views of a layout whose root is a LinearLayoutCompat, including two AdBanner views,
 * five LinearLayout tabs, a RecyclerView and a ToolsBarView. Both inflate overloads route into
 * bind. bind checks each id in a fixed order and either returns a fully populated binding or
 * throws on the first absent view. The ids b, c, y3 and D4 are also looked up by
 * FragmentCategoryJmBinding, so those entries must exist in both layouts for both bindings to
 * succeed.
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

public final class FragmentCategoryWaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdBanner adBanner1;

  @NonNull
  public final AdBanner adBanner2;

  @NonNull
  public final LinearLayout layoutTabCategory;

  @NonNull
  public final LinearLayout layoutTabSerialize;

  @NonNull
  public final LinearLayout layoutTabSort;

  @NonNull
  public final LinearLayout layoutTempTab1;

  @NonNull
  public final LinearLayout layoutTempTab2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolsBarView toolsBar;

  /**
   * Private, so an instance can only come from bind, after every reference has been checked for
   * null.
   */
  private FragmentCategoryWaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdBanner adBanner1, @NonNull AdBanner adBanner2,
      @NonNull LinearLayout layoutTabCategory, @NonNull LinearLayout layoutTabSerialize,
      @NonNull LinearLayout layoutTabSort, @NonNull LinearLayout layoutTempTab1,
      @NonNull LinearLayout layoutTempTab2, @NonNull RecyclerView recyclerView,
      @NonNull ToolsBarView toolsBar) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.adBanner2 = adBanner2;
    this.layoutTabCategory = layoutTabCategory;
    this.layoutTabSerialize = layoutTabSerialize;
    this.layoutTabSort = layoutTabSort;
    this.layoutTempTab1 = layoutTempTab1;
    this.layoutTempTab2 = layoutTempTab2;
    this.recyclerView = recyclerView;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryWaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, and the add happens only when attachToParent is true.
    // In that case parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryWaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from the first AdBanner to the ToolsBarView. If, for example, both y3 and D4 were
    // absent, bind would stop at y3 and report only that one.
    missingId: {
      id = R.id.b;
      AdBanner adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.c;
      AdBanner adBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner2 == null) {
        break missingId;
      }

      id = R.id.w3;
      LinearLayout layoutTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCategory == null) {
        break missingId;
      }

      id = R.id.x3;
      LinearLayout layoutTabSerialize = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSerialize == null) {
        break missingId;
      }

      id = R.id.y3;
      LinearLayout layoutTabSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSort == null) {
        break missingId;
      }

      id = R.id.z3;
      LinearLayout layoutTempTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempTab1 == null) {
        break missingId;
      }

      id = R.id.A3;
      LinearLayout layoutTempTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempTab2 == null) {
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

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout root is a
      // different view type, before any binding is built.
      return new FragmentCategoryWaBinding((LinearLayoutCompat) rootView, adBanner1, adBanner2,
          layoutTabCategory, layoutTabSerialize, layoutTabSort, layoutTempTab1, layoutTempTab2,
          recyclerView, toolsBar);
    }
    // The exception type is NullPointerException even though no null reference is dereferenced.
    // Callers that catch it see the resource name of the first missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
