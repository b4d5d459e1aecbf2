/*
 * Wraps the view tree from R.layout.h, holding its root ConstraintLayout plus a RecyclerView and a
 * ToolsBarView as typed final fields. Both inflate overloads end in bind, which looks up the two
 * children by id below the root. It either returns a complete binding or throws a
 * NullPointerException that names the first id it could not find. The constructor is private, so
 * bind is the only way to get an instance.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.ToolsBarView;

public final class ActivityEhRankTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ToolsBarView toolsBar;

  private ActivityEhRankTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull ToolsBarView toolsBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEhRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEhRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply parent's layout params while still
    // returning the inflated root itself. The root is added to parent afterwards only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEhRankTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.G3;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.J6;
      ToolsBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even when
      // both children were found.
      return new ActivityEhRankTypeBinding((ConstraintLayout) rootView, listView, toolsBar);
    }
    // The id is left at the last value assigned before the break. For example, it is R.id.J6 when
    // the RecyclerView was found but the ToolsBarView was not, and that id's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
