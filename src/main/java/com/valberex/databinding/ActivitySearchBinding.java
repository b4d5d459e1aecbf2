/*
 * Wraps the activity_search layout and exposes its views as typed final fields, including the
 * input field, the result list and two ad widgets. Both inflate methods inflate the layout and
 * delegate to bind, which is also the entry point for a tree inflated elsewhere. bind finds eleven
 * child views by id, one after another, and passes them to the private constructor only when all
 * are present. A missing view makes bind throw with the resource name of the first id it could not
 * find.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.valberex.ads.widget.ExpressAdView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; private and returned only by getRoot, whereas each
   * child view is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBanner adBanner;

  @NonNull
  public final ExpressAdView adSearchEmpty;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout flexHotWords;

  @NonNull
  public final LinearLayout layoutHotWords;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all eleven views are found, so no field is ever null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull AdBanner adBanner,
      @NonNull ExpressAdView adSearchEmpty, @NonNull ImageView btnBack, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull FlexboxLayout flexHotWords,
      @NonNull LinearLayout layoutHotWords, @NonNull RecyclerView recyclerResult,
      @NonNull LinearLayout searchContainer, @NonNull View statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adSearchEmpty = adSearchEmpty;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flexHotWords = flexHotWords;
    this.layoutHotWords = layoutHotWords;
    this.recyclerResult = recyclerResult;
    this.searchContainer = searchContainer;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received, the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no params built from them at inflation
   * time.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws rather than returning if the layout does not contain every id that bind looks up.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the first absent view
    // in this order; if both ad_banner and et_search were absent, ad_banner would be reported.
    missingId: {
      id = R.id.ad_banner;
      AdBanner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_search_empty;
      ExpressAdView adSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (adSearchEmpty == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flex_hot_words;
      FlexboxLayout flexHotWords = ViewBindings.findChildViewById(rootView, id);
      if (flexHotWords == null) {
        break missingId;
      }

      id = R.id.layout_hot_words;
      LinearLayout layoutHotWords = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotWords == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; casting the root requires it to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivitySearchBinding((ConstraintLayout) rootView, adBanner, adSearchEmpty,
          btnBack, btnSearch, etSearch, flexHotWords, layoutHotWords, recyclerResult,
          searchContainer, statusBar, tvTitle);
    }
    // Converts the numeric id of the missing view to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix plus that name, e.g. a name ending in
    // id/recycler_result if the result list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
