/*
 * Binds the twelve child views of the fragment_unlock_jm2 layout to typed final fields, among them
 * three StrokeTextView subtitles and a BannerViewPager. The two inflate overloads inflate the
 * layout, optionally attach it to a parent, and hand the root to bind, which callers may also
 * invoke directly. bind looks up each id in a fixed order and returns a holder only when all
 * twelve are present. Otherwise it throws a NullPointerException naming the first missing id.
 * Unlike in the other unlock layouts here, cover is typed as a LinearLayoutCompat, so the view
 * with that id in this layout must be one.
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
import com.valberex.ui.widget.StrokeTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentUnlockJm2Binding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAgreement;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final FrameLayout content;

  /**
   * Declared as a LinearLayoutCompat, not an ImageView; bind assigns it with that type.
   */
  @NonNull
  public final LinearLayoutCompat cover;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final StrokeTextView subTitle1;

  @NonNull
  public final StrokeTextView subTitle2;

  @NonNull
  public final StrokeTextView subTitle3;

  @NonNull
  public final LinearLayoutCompat tipsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final BannerViewPager viewPager;

  /**
   * Private and called only from bind, with each argument already checked for null.
   */
  private FragmentUnlockJm2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAgreement, @NonNull ImageView btnClose, @NonNull TextView btnUnlock,
      @NonNull FrameLayout content, @NonNull LinearLayoutCompat cover,
      @NonNull HandleImageView handle1, @NonNull StrokeTextView subTitle1,
      @NonNull StrokeTextView subTitle2, @NonNull StrokeTextView subTitle3,
      @NonNull LinearLayoutCompat tipsLayout, @NonNull TextView title,
      @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.content = content;
    this.cover = cover;
    this.handle1 = handle1;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.subTitle3 = subTitle3;
    this.tipsLayout = tipsLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockJm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockJm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_unlock_jm2, parent, false);
    // A null parent here with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockJm2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup records its id first; for example, if sub_title2 is missing, id holds
    // R.id.sub_title2 when the break runs, and sub_title3 through view_pager are skipped.
    missingId: {
      id = R.id.btn_agreement;
      ImageView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      // If the view under this id is not a LinearLayoutCompat, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      LinearLayoutCompat cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.handle1;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.sub_title1;
      StrokeTextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_title2;
      StrokeTextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.sub_title3;
      StrokeTextView subTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle3 == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayoutCompat tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentUnlockJm2Binding((ConstraintLayout) rootView, btnAgreement, btnClose,
          btnUnlock, content, cover, handle1, subTitle1, subTitle2, subTitle3, tipsLayout, title,
          viewPager);
    }
    // The message names only the id held at the break, which is the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
