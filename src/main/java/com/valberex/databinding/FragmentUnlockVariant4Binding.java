/*
 * Binds the views of layout R.layout.e0 to typed fields so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * twenty-three child ids in a fixed order and throws at the first one that is absent; otherwise it
 * hands every view to the private constructor. The finished object only holds references and does
 * no further work, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;
import com.valberex.ui.widget.StrokeTextView;

/**
 * Binding for layout R.layout.e0. Every public field is non-null once bind returns, because bind
 * throws instead of building a binding with a view left out.
 */
public final class FragmentUnlockVariant4Binding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout after the cast in bind; getRoot exposes it
   * to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * Declared as StrokeTextView, so the view carrying R.id.l must be that widget or a subclass;
   * otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final StrokeTextView appName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnClose2;

  @NonNull
  public final TextView btnTv;

  /**
   * Typed FrameLayout here, while FragmentUnlockWa2Binding types the same R.id.q0 as a TextView,
   * so each binding casts according to its own layout.
   */
  @NonNull
  public final FrameLayout btnUnlock;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final ConstraintLayout enterLayout;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView label1Iv;

  @NonNull
  public final ImageView label2Iv;

  @NonNull
  public final ImageView label3Iv;

  @NonNull
  public final TextView lineLabel;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView lineLoading;

  @NonNull
  public final LinearLayout loadingDialog;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView version;

  /**
   * Kept as a plain View, so any widget class that carries R.id.p7 is accepted without a type
   * check.
   */
  @NonNull
  public final View videoMask;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores its arguments
   * without checks and relies on bind having already rejected nulls.
   */
  private FragmentUnlockVariant4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull StrokeTextView appName, @NonNull ImageView btnClose,
      @NonNull ImageView btnClose2, @NonNull TextView btnTv, @NonNull FrameLayout btnUnlock,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull TextView desc3,
      @NonNull ConstraintLayout enterLayout, @NonNull HandleImageView handle1,
      @NonNull ImageView ivIntro, @NonNull ImageView label1Iv, @NonNull ImageView label2Iv,
      @NonNull ImageView label3Iv, @NonNull TextView lineLabel, @NonNull LinearLayout lineLayout,
      @NonNull TextView lineLoading, @NonNull LinearLayout loadingDialog, @NonNull TextView tips,
      @NonNull TextView tvUsed, @NonNull TextView version, @NonNull View videoMask) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnClose = btnClose;
    this.btnClose2 = btnClose2;
    this.btnTv = btnTv;
    this.btnUnlock = btnUnlock;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.enterLayout = enterLayout;
    this.handle1 = handle1;
    this.ivIntro = ivIntro;
    this.label1Iv = label1Iv;
    this.label2Iv = label2Iv;
    this.label3Iv = label3Iv;
    this.lineLabel = lineLabel;
    this.lineLayout = lineLayout;
    this.lineLoading = lineLoading;
    this.loadingDialog = loadingDialog;
    this.tips = tips;
    this.tvUsed = tvUsed;
    this.version = version;
    this.videoMask = videoMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockVariant4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockVariant4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, and it returns the layout's own root rather than parent; any attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockVariant4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching and breaks out of this labeled block on a null,
    // so the code after the block knows which id failed. Lookups run in field order, so when
    // several views are absent only the first one tried is reported; for example, if both R.id.l
    // and R.id.m7 are missing, the error names R.id.l.
    missingId: {
      id = R.id.k;
      // ViewBindings.findChildViewById searches below the root and returns null when nothing
      // carries the id; its generic result is cast to the declared local type on assignment.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.l;
      StrokeTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.Q;
      ImageView btnClose2 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose2 == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.q0;
      FrameLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.A1;
      ConstraintLayout enterLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterLayout == null) {
        break missingId;
      }

      id = R.id.g2;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.n3;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.o3;
      ImageView label1Iv = ViewBindings.findChildViewById(rootView, id);
      if (label1Iv == null) {
        break missingId;
      }

      id = R.id.q3;
      ImageView label2Iv = ViewBindings.findChildViewById(rootView, id);
      if (label2Iv == null) {
        break missingId;
      }

      id = R.id.r3;
      ImageView label3Iv = ViewBindings.findChildViewById(rootView, id);
      if (label3Iv == null) {
        break missingId;
      }

      id = R.id.C3;
      TextView lineLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineLabel == null) {
        break missingId;
      }

      id = R.id.D3;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.E3;
      TextView lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.M3;
      LinearLayout loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.W6;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.p7;
      View videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast requires the layout root
      // itself to be a ConstraintLayout.
      return new FragmentUnlockVariant4Binding((ConstraintLayout) rootView, appIcon, appName,
          btnClose, btnClose2, btnTv, btnUnlock, desc1, desc2, desc3, enterLayout, handle1, ivIntro,
          label1Iv, label2Iv, label3Iv, lineLabel, lineLayout, lineLoading, loadingDialog, tips,
          tvUsed, version, videoMask);
    }
    // id still holds the last value tried, which is the missing one; getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception signals a layout that does not match this binding; no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
