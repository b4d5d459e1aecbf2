/*
 * Binds a layout with a ConstraintLayout root to four required children, two TextViews and two
 * ImageViews, found by the ids s, u, A and B. inflate builds the view tree and hands it to bind.
 * bind is the only caller of the private constructor, so a returned instance never has a null
 * field. bind checks only those ids and the root type, not which layout resource produced the
 * tree.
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

public final class WidgetBookAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookCategory;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final ImageView bookStatus;

  @NonNull
  public final TextView bookTitle;

  private WidgetBookAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookCategory,
      @NonNull ImageView bookCover, @NonNull ImageView bookStatus, @NonNull TextView bookTitle) {
    this.rootView = rootView;
    this.bookCategory = bookCategory;
    this.bookCover = bookCover;
    this.bookStatus = bookStatus;
    this.bookTitle = bookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBookAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, parent only supplies layout params during inflation. The root
   * joins parent through addView only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static WidgetBookAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBookAlbumBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it on the first absent view. Example:
    // bookCategory and bookCover are found and bookStatus is null, so id is R.id.A, bookTitle is
    // never searched, and the message names R.id.A's resource.
    int id;
    missingId: {
      id = R.id.s;
      TextView bookCategory = ViewBindings.findChildViewById(rootView, id);
      if (bookCategory == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.A;
      ImageView bookStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookStatus == null) {
        break missingId;
      }

      id = R.id.B;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      // Checked after the children, so a root of the wrong type with all children present fails
      // here with ClassCastException.
      return new WidgetBookAlbumBinding((ConstraintLayout) rootView, bookCategory, bookCover,
          bookStatus, bookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
