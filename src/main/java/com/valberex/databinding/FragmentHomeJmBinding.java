/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView. Its
 * banner image, nine TextViews, eight FlexboxLayouts, a HorizontalScrollView with an inner
 * LinearLayout, and nine section LinearLayouts are resolved together. The inflate overloads create
 * the tree and pass its root to bind. bind looks up each of the twenty-nine ids in turn and throws
 * a NullPointerException naming the first id that has no view. Only a fully resolved tree reaches
 * the private constructor, so callers can use every field without null checks.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentHomeJmBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its declared type is enforced only by the cast in
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All public fields are final and set once from views bind found. They refer into the one view
   * tree passed to bind, and inflating again yields a separate instance with separate views.
   */
  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView btnColorMore;

  @NonNull
  public final TextView btnHanMore;

  @NonNull
  public final TextView btnKoreaMore;

  @NonNull
  public final TextView btnLatestMore;

  @NonNull
  public final TextView btnLibraryMore;

  @NonNull
  public final TextView btnNovelMore;

  @NonNull
  public final TextView btnOtherMore;

  @NonNull
  public final TextView btnRecommendMore;

  @NonNull
  public final TextView btnSerialMore;

  @NonNull
  public final FlexboxLayout flexColor;

  @NonNull
  public final FlexboxLayout flexHan;

  @NonNull
  public final FlexboxLayout flexKorea;

  @NonNull
  public final FlexboxLayout flexLatest;

  @NonNull
  public final FlexboxLayout flexLibrary;

  @NonNull
  public final FlexboxLayout flexNovel;

  @NonNull
  public final FlexboxLayout flexOther;

  @NonNull
  public final FlexboxLayout flexRecommend;

  @NonNull
  public final LinearLayout linearSerial;

  /**
   * A HorizontalScrollView field: bind requires a view of that class under this id. A view of
   * another class under the same id makes the assignment in bind throw ClassCastException rather
   * than report a missing id.
   */
  @NonNull
  public final HorizontalScrollView scrollSerial;

  @NonNull
  public final LinearLayout sectionColor;

  @NonNull
  public final LinearLayout sectionHan;

  @NonNull
  public final LinearLayout sectionKorea;

  @NonNull
  public final LinearLayout sectionLatest;

  @NonNull
  public final LinearLayout sectionLibrary;

  @NonNull
  public final LinearLayout sectionNovel;

  @NonNull
  public final LinearLayout sectionOther;

  @NonNull
  public final LinearLayout sectionRecommend;

  @NonNull
  public final LinearLayout sectionSerial;

  /**
   * Only bind calls this, after every lookup succeeded. Most neighbouring parameters share a type,
   * so an argument swapped in bind's call would compile and silently bind the wrong view to a
   * field.
   */
  private FragmentHomeJmBinding(@NonNull NestedScrollView rootView, @NonNull ImageView banner,
      @NonNull TextView btnColorMore, @NonNull TextView btnHanMore,
      @NonNull TextView btnKoreaMore, @NonNull TextView btnLatestMore,
      @NonNull TextView btnLibraryMore, @NonNull TextView btnNovelMore,
      @NonNull TextView btnOtherMore, @NonNull TextView btnRecommendMore,
      @NonNull TextView btnSerialMore, @NonNull FlexboxLayout flexColor,
      @NonNull FlexboxLayout flexHan, @NonNull FlexboxLayout flexKorea,
      @NonNull FlexboxLayout flexLatest, @NonNull FlexboxLayout flexLibrary,
      @NonNull FlexboxLayout flexNovel, @NonNull FlexboxLayout flexOther,
      @NonNull FlexboxLayout flexRecommend, @NonNull LinearLayout linearSerial,
      @NonNull HorizontalScrollView scrollSerial, @NonNull LinearLayout sectionColor,
      @NonNull LinearLayout sectionHan, @NonNull LinearLayout sectionKorea,
      @NonNull LinearLayout sectionLatest, @NonNull LinearLayout sectionLibrary,
      @NonNull LinearLayout sectionNovel, @NonNull LinearLayout sectionOther,
      @NonNull LinearLayout sectionRecommend, @NonNull LinearLayout sectionSerial) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnColorMore = btnColorMore;
    this.btnHanMore = btnHanMore;
    this.btnKoreaMore = btnKoreaMore;
    this.btnLatestMore = btnLatestMore;
    this.btnLibraryMore = btnLibraryMore;
    this.btnNovelMore = btnNovelMore;
    this.btnOtherMore = btnOtherMore;
    this.btnRecommendMore = btnRecommendMore;
    this.btnSerialMore = btnSerialMore;
    this.flexColor = flexColor;
    this.flexHan = flexHan;
    this.flexKorea = flexKorea;
    this.flexLatest = flexLatest;
    this.flexLibrary = flexLibrary;
    this.flexNovel = flexNovel;
    this.flexOther = flexOther;
    this.flexRecommend = flexRecommend;
    this.linearSerial = linearSerial;
    this.scrollSerial = scrollSerial;
    this.sectionColor = sectionColor;
    this.sectionHan = sectionHan;
    this.sectionKorea = sectionKorea;
    this.sectionLatest = sectionLatest;
    this.sectionLibrary = sectionLibrary;
    this.sectionNovel = sectionNovel;
    this.sectionOther = sectionOther;
    this.sectionRecommend = sectionRecommend;
    this.sectionSerial = sectionSerial;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container. The root then lacks parent-derived layout params until the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentHomeJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root. With true, inflate would return the parent, and bind would look up ids and cast from
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.M, parent, false);
    // Attaching happens after inflation and before bind. A true flag with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's root and a NestedScrollView. A child or wrapping view
   * fails either a lookup or the final cast.
   */
  @NonNull
  public static FragmentHomeJmBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break and can be named in the
    // exception below.
    int id;
    // Any break skips straight past the return. Because lookups follow field order, only the first
    // absent id is reported. Example: with banner present and btnColorMore missing, id still holds
    // btnColorMore's id when control leaves the block, and later views are never checked.
    missingId: {
      id = R.id.n;
      // Returns null when no view under rootView has this id. A non-null result is cast to
      // ImageView when it is assigned.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.R;
      TextView btnColorMore = ViewBindings.findChildViewById(rootView, id);
      if (btnColorMore == null) {
        break missingId;
      }

      id = R.id.T;
      TextView btnHanMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHanMore == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView btnKoreaMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKoreaMore == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView btnLatestMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLatestMore == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView btnLibraryMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLibraryMore == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView btnNovelMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNovelMore == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView btnOtherMore = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherMore == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView btnRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendMore == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView btnSerialMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSerialMore == null) {
        break missingId;
      }

      id = R.id.L1;
      FlexboxLayout flexColor = ViewBindings.findChildViewById(rootView, id);
      if (flexColor == null) {
        break missingId;
      }

      id = R.id.N1;
      FlexboxLayout flexHan = ViewBindings.findChildViewById(rootView, id);
      if (flexHan == null) {
        break missingId;
      }

      id = R.id.R1;
      FlexboxLayout flexKorea = ViewBindings.findChildViewById(rootView, id);
      if (flexKorea == null) {
        break missingId;
      }

      id = R.id.S1;
      FlexboxLayout flexLatest = ViewBindings.findChildViewById(rootView, id);
      if (flexLatest == null) {
        break missingId;
      }

      id = R.id.T1;
      FlexboxLayout flexLibrary = ViewBindings.findChildViewById(rootView, id);
      if (flexLibrary == null) {
        break missingId;
      }

      id = R.id.U1;
      FlexboxLayout flexNovel = ViewBindings.findChildViewById(rootView, id);
      if (flexNovel == null) {
        break missingId;
      }

      id = R.id.V1;
      FlexboxLayout flexOther = ViewBindings.findChildViewById(rootView, id);
      if (flexOther == null) {
        break missingId;
      }

      id = R.id.W1;
      FlexboxLayout flexRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flexRecommend == null) {
        break missingId;
      }

      id = R.id.F3;
      LinearLayout linearSerial = ViewBindings.findChildViewById(rootView, id);
      if (linearSerial == null) {
        break missingId;
      }

      id = R.id.G4;
      HorizontalScrollView scrollSerial = ViewBindings.findChildViewById(rootView, id);
      if (scrollSerial == null) {
        break missingId;
      }

      id = R.id.M4;
      LinearLayout sectionColor = ViewBindings.findChildViewById(rootView, id);
      if (sectionColor == null) {
        break missingId;
      }

      id = R.id.O4;
      LinearLayout sectionHan = ViewBindings.findChildViewById(rootView, id);
      if (sectionHan == null) {
        break missingId;
      }

      id = R.id.R4;
      LinearLayout sectionKorea = ViewBindings.findChildViewById(rootView, id);
      if (sectionKorea == null) {
        break missingId;
      }

      id = R.id.S4;
      LinearLayout sectionLatest = ViewBindings.findChildViewById(rootView, id);
      if (sectionLatest == null) {
        break missingId;
      }

      id = R.id.T4;
      LinearLayout sectionLibrary = ViewBindings.findChildViewById(rootView, id);
      if (sectionLibrary == null) {
        break missingId;
      }

      id = R.id.V4;
      LinearLayout sectionNovel = ViewBindings.findChildViewById(rootView, id);
      if (sectionNovel == null) {
        break missingId;
      }

      id = R.id.W4;
      LinearLayout sectionOther = ViewBindings.findChildViewById(rootView, id);
      if (sectionOther == null) {
        break missingId;
      }

      id = R.id.Y4;
      LinearLayout sectionRecommend = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecommend == null) {
        break missingId;
      }

      id = R.id.Z4;
      LinearLayout sectionSerial = ViewBindings.findChildViewById(rootView, id);
      if (sectionSerial == null) {
        break missingId;
      }

      // Runs only when all twenty-nine lookups produced views. Casting rootView is the single
      // place the root's own class is checked.
      return new FragmentHomeJmBinding((NestedScrollView) rootView, banner, btnColorMore,
          btnHanMore, btnKoreaMore, btnLatestMore, btnLibraryMore, btnNovelMore, btnOtherMore,
          btnRecommendMore, btnSerialMore, flexColor, flexHan, flexKorea, flexLatest, flexLibrary,
          flexNovel, flexOther, flexRecommend, linearSerial, scrollSerial, sectionColor, sectionHan,
          sectionKorea, sectionLatest, sectionLibrary, sectionNovel, sectionOther, sectionRecommend,
          sectionSerial);
    }
    // Converts the failed numeric id to its full resource name, so the exception names the missing
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
