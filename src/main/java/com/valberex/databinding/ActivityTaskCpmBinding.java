/*
 * Wraps the activity_task_cpm layout and exposes its views as typed final fields; it holds the
 * same kinds of views as the Cpa task binding plus a third numbered status, step and step-layout
 * view. The inflate methods inflate the layout and pass the root to bind, which can also be called
 * on a tree inflated elsewhere. bind looks up fifteen child views by id in a fixed order and
 * creates the binding only when all are found. If any is missing it throws, naming the first
 * absent id.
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

public final class ActivityTaskCpmBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout; kept private and returned only by getRoot, while the fifteen child
   * views are public.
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
  public final TextView status3;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final RelativeLayout stepLayout1;

  @NonNull
  public final RelativeLayout stepLayout2;

  @NonNull
  public final RelativeLayout stepLayout3;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ToolsBarView toolsBar;

  /**
   * Only bind calls this, once every one of the fifteen lookups has returned a view, so no field
   * is left null.
   */
  private ActivityTaskCpmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull HandleImageView handel, @NonNull TextView status,
      @NonNull TextView status1, @NonNull TextView status2, @NonNull TextView status3,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView step3,
      @NonNull RelativeLayout stepLayout1, @NonNull RelativeLayout stepLayout2,
      @NonNull RelativeLayout stepLayout3, @NonNull TextView subTitle, @NonNull TextView tips,
      @NonNull ToolsBarView toolsBar) {
    this.rootView = rootView;
    this.content = content;
    this.handel = handel;
    this.status = status;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stepLayout1 = stepLayout1;
    this.stepLayout2 = stepLayout2;
    this.stepLayout3 = stepLayout3;
    this.subTitle = subTitle;
    this.tips = tips;
    this.toolsBar = toolsBar;
  }

  /**
   * Returns the root that bind received, the view to attach in order to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so its layout_
   * attributes are not applied until a container adds it.
   */
  @NonNull
  public static ActivityTaskCpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent serves only to build matching layout params, and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_task_cpm, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout is missing any of the ids it expects.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCpmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so after a break id holds the first view not found in this
    // order; with status_3 and step_layout_1 both absent, status_3 is the one reported.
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

      // The third status, step and step-layout lookups are what this binding adds over the
      // two-step Cpa layout, so a layout without them fails here.
      id = R.id.status_3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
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

      id = R.id.step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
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

      id = R.id.step_layout_3;
      RelativeLayout stepLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout3 == null) {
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

      // Reached only when all fifteen views were found; the cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityTaskCpmBinding((ConstraintLayout) rootView, content, handel, status,
          status1, status2, status3, step1, step2, step3, stepLayout1, stepLayout2, stepLayout3,
          subTitle, tips, toolsBar);
    }
    // Resolves the missing view's numeric id to its full resource name, e.g. one ending in
    // id/step_3.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, which identifies the view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
