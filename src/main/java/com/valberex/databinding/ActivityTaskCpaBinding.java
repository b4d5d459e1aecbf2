/*
 * Wraps the activity_task_cpa layout and exposes its views, among them two numbered status, step
 * and step-layout views, as typed final fields. The inflate methods inflate the layout and hand
 * the root to bind, which can also bind a tree inflated elsewhere. bind looks up twelve child
 * views by id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws, naming the first id that was missing.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;
import com.valberex.ui.widget.ToolsBarView;

public final class ActivityTaskCpaBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; private and exposed only through getRoot, unlike the
   * public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HandleImageView handel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final RelativeLayout stepLayout1;

  @NonNull
  public final RelativeLayout stepLayout2;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ToolsBarView toolsBar;

  /**
   * Only bind calls this, after all twelve lookups succeed, so every field refers to a view that
   * was found.
   */
  private ActivityTaskCpaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull HandleImageView handel, @NonNull TextView status,
      @NonNull TextView status1, @NonNull TextView status2, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull RelativeLayout stepLayout1,
      @NonNull RelativeLayout stepLayout2, @NonNull TextView subTitle, @NonNull TextView tips,
      @NonNull ToolsBarView toolsBar) {
    this.rootView = rootView;
    this.content = content;
    this.handel = handel;
    this.status = status;
    this.status1 = status1;
    this.status2 = status2;
    this.step1 = step1;
    this.step2 = step2;
    this.stepLayout1 = stepLayout1;
    this.stepLayout2 = stepLayout2;
    this.subTitle = subTitle;
    this.tips = tips;
    this.toolsBar = toolsBar;
  }

  /**
   * Returns the root received by bind; this is the view to attach to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root without layout params from a container, so its layout_
   * attributes are not applied at inflation.
   */
  @NonNull
  public static ActivityTaskCpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is passed only so the root's layout params are built
    // for it, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_task_cpa, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any expected id is absent from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCpaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view in this order;
    // if both status_1 and tips were absent, status_1 would be named.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.handel;
      HandleImageView handel = ViewBindings.findChildViewById(rootView, id);
      if (handel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status_2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.step_1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_layout_1;
      RelativeLayout stepLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout1 == null) {
        break missingId;
      }

      id = R.id.step_layout_2;
      RelativeLayout stepLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout2 == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      ToolsBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; the root must itself be a ConstraintLayout for this
      // cast, or a ClassCastException is thrown.
      return new ActivityTaskCpaBinding((ConstraintLayout) rootView, content, handel, status,
          status1, status2, step1, step2, stepLayout1, stepLayout2, subTitle, tips, toolsBar);
    }
    // Resolves the numeric id to its full resource name so the message names the view, e.g. ending
    // in id/step_layout_2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
