/*
 * Gives typed access to the fourteen named child views of layout R.layout.h0, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be called directly on a
 * view tree inflated elsewhere. bind resolves each id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names it. Only when all fourteen resolve
 * does it call the private constructor. All fields are final, so one instance keeps pointing at
 * the same views for its whole life.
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

public final class FragmentUnlockWa3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final LinearLayoutCompat content;

  /**
   * HandleImageView is the project's own widget class. The view with id R.id.g2 must be of that
   * class, because the lookup result is cast on assignment.
   */
  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final TextView item1Text;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final TextView item2Text;

  @NonNull
  public final RelativeLayout itemSelected1;

  @NonNull
  public final RelativeLayout itemSelected2;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat window;

  private FragmentUnlockWa3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTips,
      @NonNull ImageView btnClose, @NonNull TextView btnUnlock,
      @NonNull LinearLayoutCompat content, @NonNull HandleImageView handle1,
      @NonNull ImageView item1, @NonNull TextView item1Text, @NonNull ImageView item2,
      @NonNull TextView item2Text, @NonNull RelativeLayout itemSelected1,
      @NonNull RelativeLayout itemSelected2, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull LinearLayoutCompat window) {
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.content = content;
    this.handle1 = handle1;
    this.item1 = item1;
    this.item1Text = item1Text;
    this.item2 = item2;
    this.item2Text = item2Text;
    this.itemSelected1 = itemSelected1;
    this.itemSelected2 = itemSelected2;
    this.subTitle = subTitle;
    this.title = title;
    this.window = window;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockWa3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockWa3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent, and bind needs that root. The parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.h0, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockWa3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block's last statement returns, so it is left early only by a break. The code after it
    // therefore runs only on failure, with id still set to the lookup that failed.
    missingId: {
      id = R.id.C;
      TextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.h1;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both R.id.g2 and R.id.y6 are absent, the
      // message names R.id.g2 because it is checked first.
      id = R.id.g2;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.o2;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView item1Text = ViewBindings.findChildViewById(rootView, id);
      if (item1Text == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView item2Text = ViewBindings.findChildViewById(rootView, id);
      if (item2Text == null) {
        break missingId;
      }

      id = R.id.M2;
      RelativeLayout itemSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected1 == null) {
        break missingId;
      }

      id = R.id.N2;
      RelativeLayout itemSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected2 == null) {
        break missingId;
      }

      id = R.id.z5;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.E7;
      LinearLayoutCompat window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      return new FragmentUnlockWa3Binding((ConstraintLayout) rootView, bottomTips, btnClose,
          btnUnlock, content, handle1, item1, item1Text, item2, item2Text, itemSelected1,
          itemSelected2, subTitle, title, window);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. If
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
