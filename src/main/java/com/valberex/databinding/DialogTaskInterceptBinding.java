/*
 * Binds the dialog_task_intercept layout. It holds a content container, a close icon, a
 * StyleImageView header, title and description texts, two type labels, a menu container, and four
 * numbered step texts each paired with an icon. The inflate overloads build the view without
 * attaching it, add it to the parent when asked, and pass it to bind. bind resolves all sixteen
 * children one by one and returns a holder only when every lookup succeeds; otherwise it throws,
 * naming the first ID not found.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.StyleImageView;

public final class DialogTaskInterceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tackContent;

  @NonNull
  public final ImageView taskClose;

  @NonNull
  public final TextView taskDescribe;

  @NonNull
  public final StyleImageView taskHeader;

  /**
   * The layout's view with ID task_menu must be a LinearLayoutCompat or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat taskMenu;

  /**
   * The four step texts and their icons come in pairs numbered 1 to 4; bind looks up each text
   * just before its icon.
   */
  @NonNull
  public final TextView taskStep1;

  @NonNull
  public final ImageView taskStep1Icon;

  @NonNull
  public final TextView taskStep2;

  @NonNull
  public final ImageView taskStep2Icon;

  @NonNull
  public final TextView taskStep3;

  @NonNull
  public final ImageView taskStep3Icon;

  @NonNull
  public final TextView taskStep4;

  @NonNull
  public final ImageView taskStep4Icon;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType1;

  @NonNull
  public final TextView taskType2;

  /**
   * Takes the root plus sixteen children in the same order bind finds them; because it is private,
   * the null checks in bind are the only way to get an instance.
   */
  private DialogTaskInterceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tackContent, @NonNull ImageView taskClose,
      @NonNull TextView taskDescribe, @NonNull StyleImageView taskHeader,
      @NonNull LinearLayoutCompat taskMenu, @NonNull TextView taskStep1,
      @NonNull ImageView taskStep1Icon, @NonNull TextView taskStep2,
      @NonNull ImageView taskStep2Icon, @NonNull TextView taskStep3,
      @NonNull ImageView taskStep3Icon, @NonNull TextView taskStep4,
      @NonNull ImageView taskStep4Icon, @NonNull TextView taskTitle, @NonNull TextView taskType1,
      @NonNull TextView taskType2) {
    this.rootView = rootView;
    this.tackContent = tackContent;
    this.taskClose = taskClose;
    this.taskDescribe = taskDescribe;
    this.taskHeader = taskHeader;
    this.taskMenu = taskMenu;
    this.taskStep1 = taskStep1;
    this.taskStep1Icon = taskStep1Icon;
    this.taskStep2 = taskStep2;
    this.taskStep2Icon = taskStep2Icon;
    this.taskStep3 = taskStep3;
    this.taskStep3Icon = taskStep3Icon;
    this.taskStep4 = taskStep4;
    this.taskStep4Icon = taskStep4Icon;
    this.taskTitle = taskTitle;
    this.taskType1 = taskType1;
    this.taskType2 = taskType2;
  }

  /**
   * Returns the outer ConstraintLayout that bind received, not the nested tackContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here; attaching it is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.dialog_task_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskInterceptBinding bind(@NonNull View rootView) {
    // The labeled block works like a goto: each failed lookup breaks out with id still set to that
    // child's ID. For example, if task_step3_icon is missing, the ten lookups before it succeed
    // and the eleventh breaks with id equal to R.id.task_step3_icon.
    int id;
    missingId: {
      id = R.id.tack_content;
      ConstraintLayout tackContent = ViewBindings.findChildViewById(rootView, id);
      if (tackContent == null) {
        break missingId;
      }

      id = R.id.task_close;
      ImageView taskClose = ViewBindings.findChildViewById(rootView, id);
      if (taskClose == null) {
        break missingId;
      }

      id = R.id.task_describe;
      TextView taskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (taskDescribe == null) {
        break missingId;
      }

      id = R.id.task_header;
      // A view of another class under this ID makes this assignment throw ClassCastException
      // instead of yielding null.
      StyleImageView taskHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskHeader == null) {
        break missingId;
      }

      id = R.id.task_menu;
      LinearLayoutCompat taskMenu = ViewBindings.findChildViewById(rootView, id);
      if (taskMenu == null) {
        break missingId;
      }

      id = R.id.task_step1;
      TextView taskStep1 = ViewBindings.findChildViewById(rootView, id);
      if (taskStep1 == null) {
        break missingId;
      }

      id = R.id.task_step1_icon;
      ImageView taskStep1Icon = ViewBindings.findChildViewById(rootView, id);
      if (taskStep1Icon == null) {
        break missingId;
      }

      id = R.id.task_step2;
      TextView taskStep2 = ViewBindings.findChildViewById(rootView, id);
      if (taskStep2 == null) {
        break missingId;
      }

      id = R.id.task_step2_icon;
      ImageView taskStep2Icon = ViewBindings.findChildViewById(rootView, id);
      if (taskStep2Icon == null) {
        break missingId;
      }

      id = R.id.task_step3;
      TextView taskStep3 = ViewBindings.findChildViewById(rootView, id);
      if (taskStep3 == null) {
        break missingId;
      }

      id = R.id.task_step3_icon;
      ImageView taskStep3Icon = ViewBindings.findChildViewById(rootView, id);
      if (taskStep3Icon == null) {
        break missingId;
      }

      id = R.id.task_step4;
      TextView taskStep4 = ViewBindings.findChildViewById(rootView, id);
      if (taskStep4 == null) {
        break missingId;
      }

      id = R.id.task_step4_icon;
      ImageView taskStep4Icon = ViewBindings.findChildViewById(rootView, id);
      if (taskStep4Icon == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_type1;
      TextView taskType1 = ViewBindings.findChildViewById(rootView, id);
      if (taskType1 == null) {
        break missingId;
      }

      id = R.id.task_type2;
      TextView taskType2 = ViewBindings.findChildViewById(rootView, id);
      if (taskType2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root cast requires the
      // layout's top view to be a ConstraintLayout.
      return new DialogTaskInterceptBinding((ConstraintLayout) rootView, tackContent, taskClose,
          taskDescribe, taskHeader, taskMenu, taskStep1, taskStep1Icon, taskStep2, taskStep2Icon,
          taskStep3, taskStep3Icon, taskStep4, taskStep4Icon, taskTitle, taskType1, taskType2);
    }
    // getResourceName gives the package:type/entry form, for example com.valberex:id/task_type2
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
