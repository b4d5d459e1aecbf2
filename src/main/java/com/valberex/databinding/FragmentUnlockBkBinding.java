/*
 * Gives typed access to fifteen views of a layout whose root is a ConstraintLayout, among them a
 * nested ConstraintLayout stored as root, a HandleImageView and three step TextViews. inflate
 * creates the tree and delegates to bind, which checks each id in the order the fields are
 * declared. bind throws on the first id that is absent, naming its resource, so only a complete
 * set ever reaches the private constructor. The fields are final and non-null, and callers use
 * them directly without checking again.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;

/**
 * An immutable set of references; the binding sets no listeners or text, leaving all view setup to
 * its users.
 */
public final class FragmentUnlockBkBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree, typed by the cast in bind; it is the object returned
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout btnUnlock;

  @NonNull
  public final LinearLayoutCompat content;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id and cannot fail with
   * ClassCastException.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final ImageView header;

  /**
   * A ConstraintLayout found by id below the top-level view, so it is a different object from
   * rootView and from getRoot(). The local variable named root in inflate is the top-level view
   * instead.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView textUnlock;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout unlock;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have returned non-null.
   */
  private FragmentUnlockBkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull RelativeLayout btnUnlock, @NonNull LinearLayoutCompat content, @NonNull View empty,
      @NonNull HandleImageView handle1, @NonNull ImageView header, @NonNull ConstraintLayout root,
      @NonNull ImageView status, @NonNull TextView step1, @NonNull TextView step2,
      @NonNull TextView step3, @NonNull TextView stepTitle, @NonNull TextView textUnlock,
      @NonNull TextView title, @NonNull ConstraintLayout unlock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.content = content;
    this.empty = empty;
    this.handle1 = handle1;
    this.header = header;
    this.root = root;
    this.status = status;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stepTitle = stepTitle;
    this.textUnlock = textUnlock;
    this.title = title;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; parent still shapes
    // that root's layout parameters.
    View root = inflater.inflate(R.layout.V, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockBkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the one that failed. For example, if
    // header is missing, id is R.id.j2 when control reaches the error path; the first five views
    // were found, and the remaining nine are never looked up.
    missingId: {
      id = R.id.P;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.q0;
      RelativeLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.h1;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.x1;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.g2;
      // HandleImageView is a custom type; the inferred cast at this assignment throws
      // ClassCastException if a view of a different class carries this id.
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.j2;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.E4;
      // Because findChildViewById searches below rootView, this lookup cannot return rootView
      // itself, even though both are ConstraintLayouts.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.e5;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.m5;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.p5;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView textUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textUnlock == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.d7;
      ConstraintLayout unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Casting rootView requires the bound tree's root to be a ConstraintLayout; by this point
      // all fifteen children are known to be non-null.
      return new FragmentUnlockBkBinding((ConstraintLayout) rootView, btnClose, btnUnlock, content,
          empty, handle1, header, root, status, step1, step2, step3, stepTitle, textUnlock, title,
          unlock);
    }
    // getResourceName turns the failing id into its full resource name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
