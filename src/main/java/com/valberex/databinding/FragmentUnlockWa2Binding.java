/*
 * Binds the views of layout R.layout.g0 to typed fields for a screen with handle images, four
 * UnlockWaView items and several constraint groups. Callers either inflate through one of the two
 * inflate overloads or pass an existing view to bind. bind checks twenty-six ids in declaration
 * order and stops at the first absent one to report its resource name. After a successful bind the
 * object is an immutable holder of references, and getRoot hands back the ConstraintLayout that
 * bind cast.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;
import com.valberex.ui.widget.UnlockWaView;

/**
 * Binding for layout R.layout.g0. All twenty-six public fields are non-null after bind. A layout
 * missing any of these ids cannot be bound at all, so optional views cannot be expressed here.
 */
public final class FragmentUnlockWa2Binding implements ViewBinding {
  /**
   * Same view that bind received, cast to ConstraintLayout; returned unchanged by every getRoot
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * A plain TextView here, unlike the StrokeTextView in FragmentUnlockVariant4Binding, and looked
   * up under R.id.j rather than R.id.l, so the two layouts do not share ids for these views.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView btnClose;

  /**
   * Looked up as a TextView under R.id.q0; the view with that id in this layout must be a TextView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final HandleImageView handle2;

  /**
   * Typed as a bare View, so any widget class under R.id.B3 binds without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView loading;

  /**
   * Each of the four online fields must be an UnlockWaView under consecutive ids f4 through i4;
   * missing one makes bind throw with that id's name.
   */
  @NonNull
  public final UnlockWaView online1;

  @NonNull
  public final UnlockWaView online2;

  @NonNull
  public final UnlockWaView online3;

  @NonNull
  public final UnlockWaView online4;

  @NonNull
  public final ConstraintLayout onlineUnlock;

  @NonNull
  public final TextView onlineUnlockState;

  @NonNull
  public final TextView onlineUnlockSubTitle;

  @NonNull
  public final TextView onlineUnlockTitle;

  @NonNull
  public final TextView subTips1;

  @NonNull
  public final TextView subTips2;

  @NonNull
  public final TextView subTips3;

  @NonNull
  public final TextView subTips4;

  @NonNull
  public final TextView subTips5;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout unlockDef2;

  @NonNull
  public final TextView unlockTips;

  @NonNull
  public final ConstraintLayout unlocked;

  @NonNull
  public final ConstraintLayout unlockedContent;

  /**
   * Private and reached only from bind, which has already checked that no argument is null; the
   * constructor itself performs no validation.
   */
  private FragmentUnlockWa2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull ImageView btnClose,
      @NonNull TextView btnUnlock, @NonNull HandleImageView handle1,
      @NonNull HandleImageView handle2, @NonNull View line, @NonNull TextView loading,
      @NonNull UnlockWaView online1, @NonNull UnlockWaView online2, @NonNull UnlockWaView online3,
      @NonNull UnlockWaView online4, @NonNull ConstraintLayout onlineUnlock,
      @NonNull TextView onlineUnlockState, @NonNull TextView onlineUnlockSubTitle,
      @NonNull TextView onlineUnlockTitle, @NonNull TextView subTips1, @NonNull TextView subTips2,
      @NonNull TextView subTips3, @NonNull TextView subTips4, @NonNull TextView subTips5,
      @NonNull TextView title, @NonNull ConstraintLayout unlockDef2, @NonNull TextView unlockTips,
      @NonNull ConstraintLayout unlocked, @NonNull ConstraintLayout unlockedContent) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.handle1 = handle1;
    this.handle2 = handle2;
    this.line = line;
    this.loading = loading;
    this.online1 = online1;
    this.online2 = online2;
    this.online3 = online3;
    this.online4 = online4;
    this.onlineUnlock = onlineUnlock;
    this.onlineUnlockState = onlineUnlockState;
    this.onlineUnlockSubTitle = onlineUnlockSubTitle;
    this.onlineUnlockTitle = onlineUnlockTitle;
    this.subTips1 = subTips1;
    this.subTips2 = subTips2;
    this.subTips3 = subTips3;
    this.subTips4 = subTips4;
    this.subTips5 = subTips5;
    this.title = title;
    this.unlockDef2 = unlockDef2;
    this.unlockTips = unlockTips;
    this.unlocked = unlocked;
    this.unlockedContent = unlockedContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockWa2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockWa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and uses parent
    // only for layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent cannot be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockWa2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives bind one exit for every failed lookup: each step writes id first, so
    // after a break, id names exactly the lookup that returned null. For example, if R.id.h2 is
    // absent, the lookups for R.id.i, R.id.j, R.id.P, R.id.q0 and R.id.g2 succeed, the break
    // happens with id equal to R.id.h2, and the message names it.
    missingId: {
      id = R.id.i;
      // findChildViewById returns null for an id not present under the root; the generic result is
      // cast to ImageView on assignment.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.j;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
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

      id = R.id.g2;
      HandleImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.h2;
      HandleImageView handle2 = ViewBindings.findChildViewById(rootView, id);
      if (handle2 == null) {
        break missingId;
      }

      id = R.id.B3;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.K3;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Four lookups in a row for the UnlockWaView items; their relative order decides which one
      // is reported if more than one is missing.
      id = R.id.f4;
      UnlockWaView online1 = ViewBindings.findChildViewById(rootView, id);
      if (online1 == null) {
        break missingId;
      }

      id = R.id.g4;
      UnlockWaView online2 = ViewBindings.findChildViewById(rootView, id);
      if (online2 == null) {
        break missingId;
      }

      id = R.id.h4;
      UnlockWaView online3 = ViewBindings.findChildViewById(rootView, id);
      if (online3 == null) {
        break missingId;
      }

      id = R.id.i4;
      UnlockWaView online4 = ViewBindings.findChildViewById(rootView, id);
      if (online4 == null) {
        break missingId;
      }

      id = R.id.j4;
      ConstraintLayout onlineUnlock = ViewBindings.findChildViewById(rootView, id);
      if (onlineUnlock == null) {
        break missingId;
      }

      id = R.id.k4;
      TextView onlineUnlockState = ViewBindings.findChildViewById(rootView, id);
      if (onlineUnlockState == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView onlineUnlockSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineUnlockSubTitle == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView onlineUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineUnlockTitle == null) {
        break missingId;
      }

      id = R.id.u5;
      TextView subTips1 = ViewBindings.findChildViewById(rootView, id);
      if (subTips1 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView subTips2 = ViewBindings.findChildViewById(rootView, id);
      if (subTips2 == null) {
        break missingId;
      }

      id = R.id.w5;
      TextView subTips3 = ViewBindings.findChildViewById(rootView, id);
      if (subTips3 == null) {
        break missingId;
      }

      id = R.id.x5;
      TextView subTips4 = ViewBindings.findChildViewById(rootView, id);
      if (subTips4 == null) {
        break missingId;
      }

      id = R.id.y5;
      TextView subTips5 = ViewBindings.findChildViewById(rootView, id);
      if (subTips5 == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.e7;
      ConstraintLayout unlockDef2 = ViewBindings.findChildViewById(rootView, id);
      if (unlockDef2 == null) {
        break missingId;
      }

      id = R.id.h7;
      TextView unlockTips = ViewBindings.findChildViewById(rootView, id);
      if (unlockTips == null) {
        break missingId;
      }

      id = R.id.i7;
      ConstraintLayout unlocked = ViewBindings.findChildViewById(rootView, id);
      if (unlocked == null) {
        break missingId;
      }

      id = R.id.j7;
      ConstraintLayout unlockedContent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedContent == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null; the root must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentUnlockWa2Binding((ConstraintLayout) rootView, appIcon, appName, btnClose,
          btnUnlock, handle1, handle2, line, loading, online1, online2, online3, online4,
          onlineUnlock, onlineUnlockState, onlineUnlockSubTitle, onlineUnlockTitle, subTips1,
          subTips2, subTips3, subTips4, subTips5, title, unlockDef2, unlockTips, unlocked,
          unlockedContent);
    }
    // Converts the failing id into its package:type/entry name, which resolves only if the id
    // belongs to the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a mismatched layout fails at bind
    // time instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
