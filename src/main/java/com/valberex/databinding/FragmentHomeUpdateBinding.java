/*
 * Binds layout R.layout.O: inflate builds it and calls bind, which queries R.id.C4 as a
 * RecyclerView and then R.id.I4 as a LinearLayout. It throws NullPointerException naming the first
 * one missing, and otherwise wraps both with the root cast to NestedScrollView.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;

/**
 * 首页更新列表视图绑定。
 */
public final class FragmentHomeUpdateBinding implements ViewBinding {

    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerUpdate;

    @NonNull
    public final LinearLayout searchBar;

    private FragmentHomeUpdateBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
                                      @NonNull RecyclerView recyclerUpdate,
                                      @NonNull LinearLayout searchBar) {
        this.rootView = rootView;
        this.recyclerUpdate = recyclerUpdate;
        this.searchBar = searchBar;
    }

    @NonNull
    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Not attaching here keeps the inflated view as the return value; a requested attach is
        // done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeUpdateBinding bind(@NonNull View rootView) {
        // If R.id.C4 is missing, the message names it and R.id.I4 is never queried; if only
        // R.id.I4 is missing, id has already moved to it and the message names R.id.I4.
        int id;
        id = R.id.C4;
        RecyclerView recyclerUpdate = ViewBindings.findChildViewById(rootView, id);
        if (recyclerUpdate != null) {
            id = R.id.I4;
            LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar != null) {
                // Throws ClassCastException unless the root is a NestedScrollView, so only the
                // root of R.layout.O should be passed in.
                return new FragmentHomeUpdateBinding((androidx.core.widget.NestedScrollView) rootView,
                        recyclerUpdate, searchBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
