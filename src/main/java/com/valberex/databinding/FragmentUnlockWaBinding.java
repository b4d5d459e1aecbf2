/*
 * Gives typed access to the twenty-six named child views of layout R.layout.f0, whose root must be
 * a ConstraintLayout. As with the other bindings, inflate creates the tree and hands its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind checks each id in field order and
 * builds the instance only if every lookup succeeds; the first missing id ends the search and is
 * reported in a NullPointerException. Several id constants, such as R.id.P, R.id.q0, R.id.g2 and
 * R.id.y6, are also used by FragmentUnlockWa3Binding, which works because each lookup searches
 * only under the root it is given.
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

public final class FragmentUnlockWaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final HandleImageView handle2;

  /**
   * Typed as plain View, so a view of any class with id R.id.B3 satisfies the lookup, but it still
   * has to be present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView loading;

  /**
   * online1 to online4 are the project's UnlockWaView class. Each of R.id.f4 through R.id.i4 must
   * name a view of that class, because the lookup result is cast on assignment.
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
   * Private and reached only from bind after all twenty-six lookups have returned non-null, so
   * every public field is non-null once an instance exists.
   */
  private FragmentUnlockWaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull ImageView btnClose, @NonNull TextView btnUnlock,
      @NonNull HandleImageView handle1, @NonNull HandleImageView handle2, @NonNull View line,
      @NonNull TextView loading, @NonNull UnlockWaView online1, @NonNull UnlockWaView online2,
      @NonNull UnlockWaView online3, @NonNull UnlockWaView online4,
      @NonNull ConstraintLayout onlineUnlock, @NonNull TextView onlineUnlockState,
      @NonNull TextView onlineUnlockSubTitle, @NonNull TextView onlineUnlockTitle,
      @NonNull TextView subTips1, @NonNull TextView subTips2, @NonNull TextView subTips3,
      @NonNull TextView subTips4, @NonNull TextView subTips5, @NonNull TextView title,
      @NonNull ConstraintLayout unlockDef2, @NonNull TextView unlockTips,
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
  public static FragmentUnlockWaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Inflating unattached keeps the returned view
    // as the layout root that bind expects, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.f0, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockWaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block is left normally only through the return at its end. The statements after it are
    // therefore the failure path, and id holds the id that was being looked up.
    missingId: {
      id = R.id.i;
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

      // handle1 and handle2 are checked separately, so a layout holding only one of them still
      // fails. Without handle2, for example, the error names R.id.h2 even though R.id.g2 was
      // found.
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

      // The four UnlockWaView lookups stop at the first gap. If online3 and online4 are both
      // absent, only R.id.h4 appears in the error, because the search never reaches R.id.i4.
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

      // subTips1 to subTips5 are each required, so a layout with fewer than five of R.id.u5
      // through R.id.y5 cannot be bound by this class.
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

      // Arguments are matched by position. Many neighbouring parameters share the type TextView or
      // UnlockWaView, so a swapped pair still compiles and would put views in the wrong fields
      // without any error.
      return new FragmentUnlockWaBinding((ConstraintLayout) rootView, appIcon, appName, btnClose,
          btnUnlock, handle1, handle2, line, loading, online1, online2, online3, online4,
          onlineUnlock, onlineUnlockState, onlineUnlockSubTitle, onlineUnlockTitle, subTips1,
          subTips2, subTips3, subTips4, subTips5, title, unlockDef2, unlockTips, unlocked,
          unlockedContent);
    }
    // Builds the message from the resource name of the failed id. An id unknown to the Resources
    // of rootView makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
