/*
 * Binds the thirteen child views of the fragment_unlock_eh layout, among them two radio buttons, a
 * nested scroll view and a frame layout, to typed final fields. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then call bind. Callers holding an inflated root can
 * call bind themselves. bind searches for each id in turn and constructs the holder only after all
 * thirteen lookups succeed. If any view is missing, it throws a NullPointerException naming the
 * first missing id. The root is cast to ConstraintLayout, so the layout must have one at its top.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;

public final class FragmentUnlockEhBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final RadioButton model1;

  @NonNull
  public final RadioButton model2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout step;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout unlock;

  @NonNull
  public final FrameLayout unlockDialog;

  @NonNull
  public final ImageView unlockGuide;

  /**
   * Private, so bind is the only way in; by the time it runs, every argument has passed a null
   * check.
   */
  private FragmentUnlockEhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnNavigation, @NonNull TextView btnUnlock, @NonNull ImageView cover,
      @NonNull HandleImageView handle1, @NonNull RadioButton model1, @NonNull RadioButton model2,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout step, @NonNull TextView title,
      @NonNull ConstraintLayout unlock, @NonNull FrameLayout unlockDialog,
      @NonNull ImageView unlockGuide) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNavigation = btnNavigation;
    this.btnUnlock = btnUnlock;
    this.cover = cover;
    this.handle1 = handle1;
    this.model1 = model1;
    this.model2 = model2;
    this.scrollView = scrollView;
    this.step = step;
    this.title = title;
    this.unlock = unlock;
    this.unlockDialog = unlockDialog;
    this.unlockGuide = unlockGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockEhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockEhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_unlock_eh, parent, false);
    // With attachToParent set, a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockEhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before searching, so the break leaves id equal to the id whose lookup
    // returned null.
    missingId: {
      id = R.id.btn_close;
      // The result is cast to the declared type; a view of another type under this id would raise
      // ClassCastException here rather than reach the missing-view path.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      ImageView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.handle1;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.model1;
      RadioButton model1 = ViewBindings.findChildViewById(rootView, id);
      if (model1 == null) {
        break missingId;
      }

      id = R.id.model2;
      RadioButton model2 = ViewBindings.findChildViewById(rootView, id);
      if (model2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step;
      ConstraintLayout step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlock;
      ConstraintLayout unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.unlock_dialog;
      FrameLayout unlockDialog = ViewBindings.findChildViewById(rootView, id);
      if (unlockDialog == null) {
        break missingId;
      }

      id = R.id.unlock_guide;
      ImageView unlockGuide = ViewBindings.findChildViewById(rootView, id);
      if (unlockGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws if the layout's top view is of
      // another type.
      return new FragmentUnlockEhBinding((ConstraintLayout) rootView, btnClose, btnNavigation,
          btnUnlock, cover, handle1, model1, model2, scrollView, step, title, unlock, unlockDialog,
          unlockGuide);
    }
    // Only the first missing id is reported: if both model1 and title are absent, the break at
    // model1 skips the rest, and the message names model1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
