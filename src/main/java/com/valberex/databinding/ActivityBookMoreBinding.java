/*
 * Binds the activity_book_more layout: a root ConstraintLayout with an unlock TextView, a cover
 * ImageView, describe and title TextViews and a ToolsBarView. inflate creates the views and passes
 * the root to bind, which finds each child in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find.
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
import com.valberex.ui.widget.ToolsBarView;

public final class ActivityBookMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolsBarView toolsBar;

  private ActivityBookMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUnlock, @NonNull ImageView cover, @NonNull TextView describe,
      @NonNull TextView title, @NonNull ToolsBarView toolsBar) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.cover = cover;
    this.describe = describe;
    this.title = title;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and redone with addView below, so the root is added to parent
    // exactly once when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order btn_unlock, cover, describe, title, tools_bar; if cover and title are
      // both missing, the exception names cover because it comes first.
      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      ToolsBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      // All five child lookups have succeeded at this point; only the root cast remains and can
      // fail with ClassCastException if the layout root is another type.
      return new ActivityBookMoreBinding((ConstraintLayout) rootView, btnUnlock, cover, describe,
          title, toolsBar);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
