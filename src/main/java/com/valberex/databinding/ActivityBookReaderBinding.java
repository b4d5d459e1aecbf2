/*
 * Binds the activity_book_reader layout: a root ConstraintLayout with an AdBanner, a BookNextView,
 * two ImageViews named btnClose and btnUpward, a RecyclerView and a plain status bar View. Both
 * inflate overloads end in bind, which looks up the six ids in field order and throws on the first
 * missing one, so callers never get a binding with a null view. The fields are final and set once
 * in the private constructor, so the binding stays tied to the view tree it was built from.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ads.widget.AdBanner;
import com.valberex.ui.widget.BookNextView;

public final class ActivityBookReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBanner adBanner;

  @NonNull
  public final BookNextView bookNext;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnUpward;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  private ActivityBookReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdBanner adBanner, @NonNull BookNextView bookNext, @NonNull ImageView btnClose,
      @NonNull ImageView btnUpward, @NonNull RecyclerView recyclerView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bookNext = bookNext;
    this.btnClose = btnClose;
    this.btnUpward = btnUpward;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root of the reader layout get no container to
    // be resolved against until the caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root explicitly, so addView runs at most once;
    // a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_book_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run as ad_banner, book_next, btn_close, btn_upward, recycler_view,
      // status_bar; each assigns id first so the catch-all after the block can report whichever
      // one failed.
      id = R.id.ad_banner;
      AdBanner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.book_next;
      BookNextView bookNext = ViewBindings.findChildViewById(rootView, id);
      if (bookNext == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Example: if btn_upward and status_bar are both absent, the block breaks here with id set
      // to R.id.btn_upward, and status_bar is never searched.
      id = R.id.btn_upward;
      ImageView btnUpward = ViewBindings.findChildViewById(rootView, id);
      if (btnUpward == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Built only when every lookup found its view; the root cast to ConstraintLayout can still
      // throw ClassCastException for a layout whose root is another class.
      return new ActivityBookReaderBinding((ConstraintLayout) rootView, adBanner, bookNext,
          btnClose, btnUpward, recyclerView, statusBar);
    }
    // getResourceName turns the stored id into its package:id/entry name for the message; the
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
