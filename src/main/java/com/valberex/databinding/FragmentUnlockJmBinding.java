/*
 * Binds the views of layout R.layout.Z into one object, with one field per ID'd view. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * and calls the private constructor only once all of them are found. A caller that already holds
 * an inflated root can call bind directly. Fields never change after construction, and getRoot
 * returns the same ConstraintLayout that bind was given.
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
import com.valberex.ui.widget.HandleImageView;
import com.valberex.ui.widget.StrokeTextView;
import com.elrinor.video.widgets.VideoPlayer;

/**
 * Holds direct references to the eleven ID'd views of layout R.layout.Z, so callers skip repeated
 * lookups. Instances come only from bind, after every view has been found, so no public field is
 * ever null.
 */
public final class FragmentUnlockJmBinding implements ViewBinding {
  /**
   * Stored as the concrete ConstraintLayout so getRoot can narrow the View return type declared by
   * ViewBinding without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAgreement;

  @NonNull
  public final ImageView btnClose;

  /**
   * Looked up under R.id.q0. FragmentUnlockVariant3Binding declares the same ID as a FrameLayout,
   * so the TextView type here holds only for R.layout.Z.
   */
  @NonNull
  public final TextView btnUnlock;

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
  public final VideoPlayer videoView;

  /**
   * Reached only from bind, after every lookup has succeeded, which is what makes each field
   * non-null.
   */
  private FragmentUnlockJmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAgreement, @NonNull ImageView btnClose, @NonNull TextView btnUnlock,
      @NonNull LinearLayoutCompat cover, @NonNull HandleImageView handle1,
      @NonNull StrokeTextView subTitle1, @NonNull StrokeTextView subTitle2,
      @NonNull StrokeTextView subTitle3, @NonNull LinearLayoutCompat tipsLayout,
      @NonNull TextView title, @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.cover = cover;
    this.handle1 = handle1;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.subTitle3 = subTitle3;
    this.tipsLayout = tipsLayout;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockJmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root from its layout_
    // attributes, and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return parent instead of
    // the new root, and bind needs the root. parent still supplies LayoutParams. A true
    // attachToParent requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of R.layout.Z and a ConstraintLayout. Any other root type fails the
   * cast below with ClassCastException, and only after all eleven children have been found.
   */
  @NonNull
  public static FragmentUnlockJmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if R.id.q0 has no view, the first two lookups pass, id is R.id.q0 at the break, and the
    // exception names that ID. Later IDs are never checked.
    missingId: {
      id = R.id.I;
      // findChildViewById returns its declared generic type, so a view with this ID but of an
      // unrelated class fails this assignment with ClassCastException instead of reaching the null
      // check.
      ImageView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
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

      id = R.id.j1;
      LinearLayoutCompat cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.g2;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.A5;
      StrokeTextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.B5;
      StrokeTextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.C5;
      StrokeTextView subTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle3 == null) {
        break missingId;
      }

      id = R.id.w6;
      LinearLayoutCompat tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.o7;
      VideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentUnlockJmBinding((ConstraintLayout) rootView, btnAgreement, btnClose,
          btnUnlock, cover, handle1, subTitle1, subTitle2, subTitle3, tipsLayout, title, videoView);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // <package>:id/q0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
