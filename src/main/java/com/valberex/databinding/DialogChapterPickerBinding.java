/*
 * Binds the dialog_chapter_picker layout and gives callers its title text and its RecyclerView,
 * under a ConstraintLayout root. Both inflate overloads route to bind, which resolves the two
 * children in order and throws if either is absent.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

public final class DialogChapterPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogChapterPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and false, so the root is built without
   * parent layout params and is left unattached.
   */
  @NonNull
  public static DialogChapterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chapter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterPickerBinding bind(@NonNull View rootView) {
    // Holds the ID last tried so the code after the labeled block can name it; if dialog_title is
    // found but recycler_view is not, the thrown message names recycler_view.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogChapterPickerBinding((ConstraintLayout) rootView, dialogTitle, recyclerView);
    }
    // getResourceName turns the numeric ID back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
