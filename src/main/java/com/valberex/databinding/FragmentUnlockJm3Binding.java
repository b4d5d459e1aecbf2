/*
 * Binds the ten child views of the fragment_unlock_jm3 layout, among them three unlock text views,
 * two LinearLayoutCompat groups and a BannerViewPager, to typed final fields. The inflate
 * overloads inflate the layout and pass its root to bind; callers with an inflated root can call
 * bind directly. bind finds each id in order and builds the holder only when all ten are present.
 * Otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentUnlockJm3Binding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUnlock1;

  @NonNull
  public final TextView btnUnlock2;

  @NonNull
  public final TextView btnUnlock3;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final LinearLayoutCompat login;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayoutCompat unlock;

  @NonNull
  public final BannerViewPager viewPager;

  /**
   * Only bind constructs this, after finding every view, so no public field is left null.
   */
  private FragmentUnlockJm3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnUnlock1, @NonNull TextView btnUnlock2, @NonNull TextView btnUnlock3,
      @NonNull FrameLayout content, @NonNull HandleImageView handle1,
      @NonNull LinearLayoutCompat login, @NonNull TextView tips,
      @NonNull LinearLayoutCompat unlock, @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlock1 = btnUnlock1;
    this.btnUnlock2 = btnUnlock2;
    this.btnUnlock3 = btnUnlock3;
    this.content = content;
    this.handle1 = handle1;
    this.login = login;
    this.tips = tips;
    this.unlock = unlock;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockJm3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockJm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the layout's root, which is what bind expects to
    // receive and cast.
    View root = inflater.inflate(R.layout.fragment_unlock_jm3, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockJm3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If btn_unlock2 is missing, for example, id stays at R.id.btn_unlock2 after the break, and
    // the eight lookups after it never run.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_unlock1;
      TextView btnUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock1 == null) {
        break missingId;
      }

      id = R.id.btn_unlock2;
      TextView btnUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock2 == null) {
        break missingId;
      }

      id = R.id.btn_unlock3;
      TextView btnUnlock3 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock3 == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.handle1;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayoutCompat login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.unlock;
      LinearLayoutCompat unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentUnlockJm3Binding((ConstraintLayout) rootView, btnClose, btnUnlock1,
          btnUnlock2, btnUnlock3, content, handle1, login, tips, unlock, viewPager);
    }
    // Converts the id left by the break into its resource name, so the message reports one missing
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
