/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView, so
 * callers read fields instead of repeating id lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up thirty child ids in a fixed order and stops at the
 * first id with no matching view, throwing a NullPointerException that names that resource. Only
 * when every lookup succeeds does bind call the private constructor, so each public field of a
 * returned instance is final and non-null. getRoot returns the root for the caller to place in a
 * hierarchy.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.ExpressAdView;
import com.valberex.ui.widget.ComicBannerView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentHomeGenderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so its static type is only checked at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already found
   * non-null, so readers need no null checks. A field stays meaningful only while the view tree it
   * came from is in use; a new inflate produces a new instance with new views.
   */
  @NonNull
  public final ExpressAdView adBoutique;

  @NonNull
  public final ComicBannerView bannerView;

  @NonNull
  public final TextView btnBoutiqueMore;

  @NonNull
  public final TextView btnHotMore;

  @NonNull
  public final TextView btnNewMore;

  @NonNull
  public final TextView btnRankMore;

  @NonNull
  public final FlexboxLayout flexBoutique;

  @NonNull
  public final FlexboxLayout flexHot;

  /**
   * Typed as plain View, so any view class under this id satisfies bind. For the typed fields, a
   * view of the wrong class under the right id fails with a ClassCastException at the lookup, not
   * with the missing-view exception.
   */
  @NonNull
  public final View indicatorRankDay;

  @NonNull
  public final View indicatorRankMonth;

  @NonNull
  public final View indicatorRankTotal;

  @NonNull
  public final ImageView ivRankTitle;

  @NonNull
  public final LinearLayout layoutRankTabs;

  @NonNull
  public final LinearLayout menuBar;

  @NonNull
  public final LinearLayout menuCategory;

  @NonNull
  public final LinearLayout menuCollect;

  @NonNull
  public final LinearLayout menuRanking;

  @NonNull
  public final RecyclerView recyclerNew;

  @NonNull
  public final RecyclerView recyclerRank;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout sectionBoutique;

  @NonNull
  public final LinearLayout sectionHot;

  @NonNull
  public final LinearLayout sectionNew;

  @NonNull
  public final LinearLayout sectionRanking;

  @NonNull
  public final LinearLayout tabRankDay;

  @NonNull
  public final LinearLayout tabRankMonth;

  @NonNull
  public final LinearLayout tabRankTotal;

  @NonNull
  public final TextView tvRankDay;

  @NonNull
  public final TextView tvRankMonth;

  @NonNull
  public final TextView tvRankTotal;

  /**
   * Private so that instances come only from bind, which has checked every argument. The argument
   * order in bind's new-expression must match this parameter list exactly, because many
   * neighbouring parameters share a type and a swap would still compile while wiring the wrong
   * views.
   */
  private FragmentHomeGenderBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpressAdView adBoutique, @NonNull ComicBannerView bannerView,
      @NonNull TextView btnBoutiqueMore, @NonNull TextView btnHotMore,
      @NonNull TextView btnNewMore, @NonNull TextView btnRankMore,
      @NonNull FlexboxLayout flexBoutique, @NonNull FlexboxLayout flexHot,
      @NonNull View indicatorRankDay, @NonNull View indicatorRankMonth,
      @NonNull View indicatorRankTotal, @NonNull ImageView ivRankTitle,
      @NonNull LinearLayout layoutRankTabs, @NonNull LinearLayout menuBar,
      @NonNull LinearLayout menuCategory, @NonNull LinearLayout menuCollect,
      @NonNull LinearLayout menuRanking, @NonNull RecyclerView recyclerNew,
      @NonNull RecyclerView recyclerRank, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout sectionBoutique, @NonNull LinearLayout sectionHot,
      @NonNull LinearLayout sectionNew, @NonNull LinearLayout sectionRanking,
      @NonNull LinearLayout tabRankDay, @NonNull LinearLayout tabRankMonth,
      @NonNull LinearLayout tabRankTotal, @NonNull TextView tvRankDay,
      @NonNull TextView tvRankMonth, @NonNull TextView tvRankTotal) {
    this.rootView = rootView;
    this.adBoutique = adBoutique;
    this.bannerView = bannerView;
    this.btnBoutiqueMore = btnBoutiqueMore;
    this.btnHotMore = btnHotMore;
    this.btnNewMore = btnNewMore;
    this.btnRankMore = btnRankMore;
    this.flexBoutique = flexBoutique;
    this.flexHot = flexHot;
    this.indicatorRankDay = indicatorRankDay;
    this.indicatorRankMonth = indicatorRankMonth;
    this.indicatorRankTotal = indicatorRankTotal;
    this.ivRankTitle = ivRankTitle;
    this.layoutRankTabs = layoutRankTabs;
    this.menuBar = menuBar;
    this.menuCategory = menuCategory;
    this.menuCollect = menuCollect;
    this.menuRanking = menuRanking;
    this.recyclerNew = recyclerNew;
    this.recyclerRank = recyclerRank;
    this.searchBar = searchBar;
    this.sectionBoutique = sectionBoutique;
    this.sectionHot = sectionHot;
    this.sectionNew = sectionNew;
    this.sectionRanking = sectionRanking;
    this.tabRankDay = tabRankDay;
    this.tabRankMonth = tabRankMonth;
    this.tabRankTotal = tabRankTotal;
    this.tvRankDay = tvRankDay;
    this.tvRankMonth = tvRankMonth;
    this.tvRankTotal = tvRankTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it somewhere itself.
   */
  @NonNull
  public static FragmentHomeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the inflater uses parent only to build
    // layout params for the root. Attaching with true would make inflate return the parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.L, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view the caller inflated another way. That view must be the root of this
   * layout, not a parent or child of it, since the final cast requires a NestedScrollView.
   */
  @NonNull
  public static FragmentHomeGenderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. The code after the block turns that id into a resource name.
    int id;
    // Each break jumps past the return to the code below the block. Lookups run in field order and
    // the first failure ends the search. Example: if adBoutique is found but bannerView is not, id
    // holds bannerView's id and only that one is reported, even if later views are also missing.
    missingId: {
      id = R.id.d;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // has it. The generic result is cast to the declared local type on assignment.
      ExpressAdView adBoutique = ViewBindings.findChildViewById(rootView, id);
      if (adBoutique == null) {
        break missingId;
      }

      id = R.id.o;
      ComicBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.K;
      TextView btnBoutiqueMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBoutiqueMore == null) {
        break missingId;
      }

      id = R.id.W;
      TextView btnHotMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHotMore == null) {
        break missingId;
      }

      id = R.id.f0;
      TextView btnNewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMore == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView btnRankMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRankMore == null) {
        break missingId;
      }

      id = R.id.K1;
      FlexboxLayout flexBoutique = ViewBindings.findChildViewById(rootView, id);
      if (flexBoutique == null) {
        break missingId;
      }

      id = R.id.P1;
      FlexboxLayout flexHot = ViewBindings.findChildViewById(rootView, id);
      if (flexHot == null) {
        break missingId;
      }

      id = R.id.l2;
      View indicatorRankDay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRankDay == null) {
        break missingId;
      }

      id = R.id.m2;
      View indicatorRankMonth = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRankMonth == null) {
        break missingId;
      }

      id = R.id.n2;
      View indicatorRankTotal = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRankTotal == null) {
        break missingId;
      }

      id = R.id.m3;
      ImageView ivRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTitle == null) {
        break missingId;
      }

      id = R.id.u3;
      LinearLayout layoutRankTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankTabs == null) {
        break missingId;
      }

      id = R.id.Q3;
      LinearLayout menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.R3;
      LinearLayout menuCategory = ViewBindings.findChildViewById(rootView, id);
      if (menuCategory == null) {
        break missingId;
      }

      id = R.id.S3;
      LinearLayout menuCollect = ViewBindings.findChildViewById(rootView, id);
      if (menuCollect == null) {
        break missingId;
      }

      id = R.id.V3;
      LinearLayout menuRanking = ViewBindings.findChildViewById(rootView, id);
      if (menuRanking == null) {
        break missingId;
      }

      id = R.id.z4;
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      id = R.id.A4;
      RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRank == null) {
        break missingId;
      }

      id = R.id.I4;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.L4;
      LinearLayout sectionBoutique = ViewBindings.findChildViewById(rootView, id);
      if (sectionBoutique == null) {
        break missingId;
      }

      id = R.id.Q4;
      LinearLayout sectionHot = ViewBindings.findChildViewById(rootView, id);
      if (sectionHot == null) {
        break missingId;
      }

      id = R.id.U4;
      LinearLayout sectionNew = ViewBindings.findChildViewById(rootView, id);
      if (sectionNew == null) {
        break missingId;
      }

      id = R.id.X4;
      LinearLayout sectionRanking = ViewBindings.findChildViewById(rootView, id);
      if (sectionRanking == null) {
        break missingId;
      }

      id = R.id.M5;
      LinearLayout tabRankDay = ViewBindings.findChildViewById(rootView, id);
      if (tabRankDay == null) {
        break missingId;
      }

      id = R.id.N5;
      LinearLayout tabRankMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabRankMonth == null) {
        break missingId;
      }

      id = R.id.O5;
      LinearLayout tabRankTotal = ViewBindings.findChildViewById(rootView, id);
      if (tabRankTotal == null) {
        break missingId;
      }

      id = R.id.O6;
      TextView tvRankDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDay == null) {
        break missingId;
      }

      id = R.id.P6;
      TextView tvRankMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMonth == null) {
        break missingId;
      }

      id = R.id.R6;
      TextView tvRankTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTotal == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned views. The cast of rootView is the only
      // check that the root itself has the expected class; a different root class throws
      // ClassCastException here.
      return new FragmentHomeGenderBinding((NestedScrollView) rootView, adBoutique, bannerView,
          btnBoutiqueMore, btnHotMore, btnNewMore, btnRankMore, flexBoutique, flexHot,
          indicatorRankDay, indicatorRankMonth, indicatorRankTotal, ivRankTitle, layoutRankTabs,
          menuBar, menuCategory, menuCollect, menuRanking, recyclerNew, recyclerRank, searchBar,
          sectionBoutique, sectionHot, sectionNew, sectionRanking, tabRankDay, tabRankMonth,
          tabRankTotal, tvRankDay, tvRankMonth, tvRankTotal);
    }
    // getResourceName maps the numeric id to its full package:type/entry name, so the message
    // identifies the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
