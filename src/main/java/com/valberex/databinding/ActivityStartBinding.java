/*
 * Binds the activity_start layout, whose root is itself a WelcomeView, so bind needs no child
 * lookups and only checks and casts the view it is given.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valberex.R;
import com.valberex.ui.widget.WelcomeView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final WelcomeView rootView;

  @NonNull
  public final WelcomeView welcome;

  private ActivityStartBinding(@NonNull WelcomeView rootView, @NonNull WelcomeView welcome) {
    this.rootView = rootView;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public WelcomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with an
    // explicit exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both welcome and the private root field refer to this same object; a root of any other class
    // causes a ClassCastException.
    WelcomeView welcome = (WelcomeView) rootView;

    return new ActivityStartBinding((WelcomeView) rootView, welcome);
  }
}
