/*
 * Holds typed references to seven views of one inflated layout whose root is a LinearLayoutCompat.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * view tree to bind. Both paths end in bind, which looks up every child view by id and builds the
 * object only when all of them are present. The fields are final and are set once in the private
 * constructor, so a binding always points at the tree it was bound to.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.AdBanner;

public final class FragmentCategoryJmBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdBanner adBanner1;

  @NonNull
  public final AdBanner adBanner2;

  @NonNull
  public final ImageView classBtn;

  @NonNull
  public final LinearLayout layoutHotTabs;

  @NonNull
  public final LinearLayout layoutTabSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabAreaJm;

  private FragmentCategoryJmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdBanner adBanner1, @NonNull AdBanner adBanner2, @NonNull ImageView classBtn,
      @NonNull LinearLayout layoutHotTabs, @NonNull LinearLayout layoutTabSort,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tabAreaJm) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.adBanner2 = adBanner2;
    this.classBtn = classBtn;
    this.layoutHotTabs = layoutHotTabs;
    this.layoutTabSort = layoutTabSort;
    this.recyclerView = recyclerView;
    this.tabAreaJm = tabAreaJm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryJmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the inflated tree is returned unattached and without
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters while the add is done separately below. A true attachToParent therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryJmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before it searches, and that order is what lets the code after the
    // block report the right view. Reaching the return means all seven lookups succeeded.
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

      id = R.id.e1;
      ImageView classBtn = ViewBindings.findChildViewById(rootView, id);
      if (classBtn == null) {
        break missingId;
      }

      id = R.id.s3;
      LinearLayout layoutHotTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotTabs == null) {
        break missingId;
      }

      id = R.id.y3;
      LinearLayout layoutTabSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSort == null) {
        break missingId;
      }

      id = R.id.D4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.F5;
      LinearLayout tabAreaJm = ViewBindings.findChildViewById(rootView, id);
      if (tabAreaJm == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayoutCompat. A root of another
      // type fails here with ClassCastException, not with the missing-view error.
      return new FragmentCategoryJmBinding((LinearLayoutCompat) rootView, adBanner1, adBanner2,
          classBtn, layoutHotTabs, layoutTabSort, recyclerView, tabAreaJm);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the resource entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
