/*
 * Binds the views of layout R.layout.c0 into one object, with one field per view; this layout has
 * far more IDs than the other two layouts here. inflate builds the tree and passes its root to
 * bind. bind checks the 37 children in the same order as the constructor's parameters and builds
 * the object only when none is missing. That order matters, because when several views are absent
 * only the first one checked is reported. Some IDs are shared with the sibling bindings in this
 * package.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.HandleImageView;
import com.elrinor.video.widgets.VideoPlayer;

/**
 * Holds direct references to the 37 ID'd views of layout R.layout.c0. Instances come only from
 * bind, after every one of them has been found, so none of the public fields is ever null.
 */
public final class FragmentUnlockVariant2Binding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot returns it under that narrower type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.m, the first ID bind checks; if it is missing, no other lookup runs.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout btn;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final TextView btn2Tv;

  /**
   * Uses R.id.P, the same ID the other two bindings here use for their btnClose, each time as an
   * ImageView.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView btnTv1;

  @NonNull
  public final TextView btnTv2;

  @NonNull
  public final TextView btnTv3;

  @NonNull
  public final TextView btnTv4;

  /**
   * handle1 uses R.id.g2, which both sibling bindings also use. handle2 uses R.id.h2, which the
   * other two bindings do not use.
   */
  @NonNull
  public final HandleImageView handle1;

  @NonNull
  public final HandleImageView handle2;

  /**
   * Declared as plain View, so any view class under R.id.i2 passes the lookup and only its
   * presence is checked.
   */
  @NonNull
  public final View headBg;

  /**
   * item1 is a RelativeLayout, while item2 and item3 are LinearLayouts. A change to any of their
   * classes in the layout must be mirrored in these declarations, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final TextView item2Title;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final TextView item3Title;

  @NonNull
  public final TextView label2;

  /**
   * oprice1 to oprice3 come from consecutive lookups of R.id.n4, R.id.o4 and R.id.p4, while price1
   * uses R.id.q4; each is a TextView.
   */
  @NonNull
  public final TextView oprice1;

  @NonNull
  public final TextView oprice2;

  @NonNull
  public final TextView oprice3;

  @NonNull
  public final TextView price1;

  @NonNull
  public final ConstraintLayout status1;

  @NonNull
  public final ConstraintLayout status2;

  /**
   * Also declared as View, and bound from R.id.i5, the ID FragmentUnlockVariant3Binding uses for
   * its statusBar too.
   */
  @NonNull
  public final View statusBar;

  /**
   * tag1 to tag4 come from R.id.a6 through R.id.d6, checked in that order.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final LinearLayout tipsView;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Another plain View, so the lookup for R.id.p7 accepts any view class.
   */
  @NonNull
  public final View videoMask;

  /**
   * Bound from R.id.o7, the ID FragmentUnlockJmBinding also uses for its VideoPlayer; it is the
   * last lookup in bind.
   */
  @NonNull
  public final VideoPlayer videoView;

  /**
   * Private so that bind, after all 37 lookups succeed, is the only caller. Parameters match the
   * field order one to one and are stored as given.
   */
  private FragmentUnlockVariant2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull RelativeLayout btn, @NonNull LinearLayout btn2,
      @NonNull TextView btn2Tv, @NonNull ImageView btnClose, @NonNull TextView btnGet,
      @NonNull TextView btnTv1, @NonNull TextView btnTv2, @NonNull TextView btnTv3,
      @NonNull TextView btnTv4, @NonNull HandleImageView handle1, @NonNull HandleImageView handle2,
      @NonNull View headBg, @NonNull RelativeLayout item1, @NonNull LinearLayout item2,
      @NonNull TextView item2Title, @NonNull LinearLayout item3, @NonNull TextView item3Title,
      @NonNull TextView label2, @NonNull TextView oprice1, @NonNull TextView oprice2,
      @NonNull TextView oprice3, @NonNull TextView price1, @NonNull ConstraintLayout status1,
      @NonNull ConstraintLayout status2, @NonNull View statusBar, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull LinearLayout tipsView, @NonNull TextView tvLabel1, @NonNull TextView tvTips,
      @NonNull TextView userId, @NonNull TextView userName, @NonNull View videoMask,
      @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btn = btn;
    this.btn2 = btn2;
    this.btn2Tv = btn2Tv;
    this.btnClose = btnClose;
    this.btnGet = btnGet;
    this.btnTv1 = btnTv1;
    this.btnTv2 = btnTv2;
    this.btnTv3 = btnTv3;
    this.btnTv4 = btnTv4;
    this.handle1 = handle1;
    this.handle2 = handle2;
    this.headBg = headBg;
    this.item1 = item1;
    this.item2 = item2;
    this.item2Title = item2Title;
    this.item3 = item3;
    this.item3Title = item3Title;
    this.label2 = label2;
    this.oprice1 = oprice1;
    this.oprice2 = oprice2;
    this.oprice3 = oprice3;
    this.price1 = price1;
    this.status1 = status1;
    this.status2 = status2;
    this.statusBar = statusBar;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tipsView = tipsView;
    this.tvLabel1 = tvLabel1;
    this.tvTips = tvTips;
    this.userId = userId;
    this.userName = userName;
    this.videoMask = videoMask;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received.
    return rootView;
  }

  @NonNull
  public static FragmentUnlockVariant2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root, and the caller must
    // attach the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockVariant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because attachToRoot true would make inflate return
    // parent rather than the root that bind needs. parent still provides LayoutParams.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of R.layout.c0 and a ConstraintLayout. The cast in the return
   * statement throws ClassCastException otherwise, but only once all 37 lookups have succeeded.
   */
  @NonNull
  public static FragmentUnlockVariant2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each step stores the ID before searching, so a break exits with id naming the view that was
    // not found. For example, with R.id.m and R.id.o7 both missing, the first check breaks at once
    // and only R.id.m is reported.
    missingId: {
      id = R.id.m;
      // findChildViewById searches rootView's children for the ID. Its generic return type means a
      // found view of the wrong class throws ClassCastException on this assignment, before the
      // null check.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.F;
      RelativeLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.G;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.H;
      TextView btn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn2Tv == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.A0;
      TextView btnTv1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTv1 == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView btnTv2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTv2 == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView btnTv3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTv3 == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView btnTv4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTv4 == null) {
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

      id = R.id.i2;
      View headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.o2;
      RelativeLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.q2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView item2Title = ViewBindings.findChildViewById(rootView, id);
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.t2;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView item3Title = ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.n4;
      TextView oprice1 = ViewBindings.findChildViewById(rootView, id);
      if (oprice1 == null) {
        break missingId;
      }

      id = R.id.o4;
      TextView oprice2 = ViewBindings.findChildViewById(rootView, id);
      if (oprice2 == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView oprice3 = ViewBindings.findChildViewById(rootView, id);
      if (oprice3 == null) {
        break missingId;
      }

      id = R.id.q4;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.f5;
      ConstraintLayout status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.g5;
      ConstraintLayout status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.i5;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.a6;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.b6;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.c6;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.x6;
      LinearLayout tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.U6;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.V6;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.k7;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.l7;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.p7;
      View videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      id = R.id.o7;
      VideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above.
      return new FragmentUnlockVariant2Binding((ConstraintLayout) rootView, avatar, btn, btn2,
          btn2Tv, btnClose, btnGet, btnTv1, btnTv2, btnTv3, btnTv4, handle1, handle2, headBg,
          item1, item2, item2Title, item3, item3Title, label2, oprice1, oprice2, oprice3, price1,
          status1, status2, statusBar, tag1, tag2, tag3, tag4, tipsView, tvLabel1, tvTips, userId,
          userName, videoMask, videoView);
    }
    // getResourceName yields the package:type/entry form, for example <package>:id/m when the
    // avatar lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException with that name appended, so callers learn which ID
    // the layout lacks instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
