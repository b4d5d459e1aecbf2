package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.GradientTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class for the layout {@link com.valberex.R.layout#W0}
 */
public final class ViewCartoonsBinding implements ViewBinding {
  /**
   * The layout root is a FrameLayout, returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#v7}
   */
  @NonNull
  public final GradientTextView viewItemChange;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#w7}
   */
  @NonNull
  public final FlexboxLayout viewItemList;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#x7}
   */
  @NonNull
  public final GradientTextView viewItemMore;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#y7}
   */
  @NonNull
  public final View viewItemRoot;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#z7}
   */
  @NonNull
  public final TextView viewItemSubtitle;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#A7}
   */
  @NonNull
  public final RecyclerView viewItemTab;

  /**
   * The binding field for the view with the ID {@value com.valberex.R.id#B7}
   */
  @NonNull
  public final TextView viewItemTitle;

  private ViewCartoonsBinding(@NonNull FrameLayout rootView,
      @NonNull GradientTextView viewItemChange, @NonNull FlexboxLayout viewItemList,
      @NonNull GradientTextView viewItemMore, @NonNull View viewItemRoot,
      @NonNull TextView viewItemSubtitle, @NonNull RecyclerView viewItemTab,
      @NonNull TextView viewItemTitle) {
    this.rootView = rootView;
    this.viewItemChange = viewItemChange;
    this.viewItemList = viewItemList;
    this.viewItemMore = viewItemMore;
    this.viewItemRoot = viewItemRoot;
    this.viewItemSubtitle = viewItemSubtitle;
    this.viewItemTab = viewItemTab;
    this.viewItemTitle = viewItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. This method
   * is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent} set to false.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @return An instantiated {@code ViewCartoonsBinding}
   */
  @NonNull
  public static ViewCartoonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class from a {@link LayoutInflater}. It automatically
   * handles the case where the layout resource requires a parent {@link ViewGroup}.
   *
   * @param inflater The inflater to use to inflate this binding.
   * @param parent Optional view to be the parent of the inflated views.
   * @param attachToParent Whether to attach the root of the inflated layout hierarchy to parent.
   *     If false, it is used only to create the correct subclass of {@link LayoutParams} for the
   *     root view in the XML.
   * @return An instantiated {@code ViewCartoonsBinding}
   */
  @NonNull
  public static ViewCartoonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. With true, the inflater would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.W0, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this binding. If {@code view} is inflated from {@link
   * com.valberex.R.layout#W0}, this method can be called to avoid an extra inflation step, otherwise
   * a {@code NullPointerException} will be thrown at runtime.
   *
   * @param view The view to bind to this binding
   * @return An instantiated {@code ViewCartoonsBinding}
   */
  @NonNull
  public static ViewCartoonsBinding bind(@NonNull View view) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Seven lookups run in field order and stop at the first miss. Only that id reaches the
      // exception, and later ones are not checked.
      id = R.id.v7;
      // GradientTextView and FlexboxLayout are cast on assignment. A view with the right id but
      // another class throws ClassCastException, not the missing-view exception.
      GradientTextView viewItemChange = ViewBindings.findChildViewById(view, id);
      if (viewItemChange == null) {
        break missingId;
      }

      id = R.id.w7;
      FlexboxLayout viewItemList = ViewBindings.findChildViewById(view, id);
      if (viewItemList == null) {
        break missingId;
      }

      id = R.id.x7;
      GradientTextView viewItemMore = ViewBindings.findChildViewById(view, id);
      if (viewItemMore == null) {
        break missingId;
      }

      // viewItemRoot is typed View, so any view class under y7 passes this lookup. Only its
      // absence fails.
      id = R.id.y7;
      // Despite its name, this child is not the binding root. Only descendants of view are
      // searched, and view itself never matches.
      View viewItemRoot = ViewBindings.findChildViewById(view, id);
      if (viewItemRoot == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView viewItemSubtitle = ViewBindings.findChildViewById(view, id);
      if (viewItemSubtitle == null) {
        break missingId;
      }

      id = R.id.A7;
      RecyclerView viewItemTab = ViewBindings.findChildViewById(view, id);
      if (viewItemTab == null) {
        break missingId;
      }

      // B7 is shared with ViewCartoonItemBinding's title. When the id appears more than once under
      // view, the first match in child order is bound.
      id = R.id.B7;
      TextView viewItemTitle = ViewBindings.findChildViewById(view, id);
      if (viewItemTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven children are found.
      return new ViewCartoonsBinding((FrameLayout) view, viewItemChange, viewItemList, viewItemMore,
          viewItemRoot, viewItemSubtitle, viewItemTab, viewItemTitle);
    }
    // Reached only through break, with id set to the lookup that failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
