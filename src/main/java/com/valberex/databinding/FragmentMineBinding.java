/*
 * Wraps layout R.layout.P and exposes fourteen of its descendants as typed public fields. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind queries
 * the ids in a fixed nested sequence and throws NullPointerException naming the first id that
 * finds nothing; otherwise it casts the root to ConstraintLayout and stores all views through the
 * private constructor. Instances keep only these final references.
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
import com.valberex.ads.widget.ExpressAdView;

/**
 * “我的”页视图绑定。
 */
public final class FragmentMineBinding implements ViewBinding {

    /**
     * All fields are set once from a successful bind and are never null. statusBar is the only
     * view not also bound by FragmentMineJmBinding, which looks up the other thirteen with the
     * same R.id constants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Queried first, under R.id.e, so a layout missing it fails before any other id is looked up.
     */
    @NonNull
    public final ExpressAdView adExpress;

    @NonNull
    public final ImageView avatar;

    /**
     * Bound as ConstraintLayout from R.id.M, so the view under that id must be a ConstraintLayout
     * or a subclass.
     */
    @NonNull
    public final ConstraintLayout btnCache;

    @NonNull
    public final ConstraintLayout btnVersion;

    @NonNull
    public final ConstraintLayout btnVip;

    @NonNull
    public final ImageView cache;

    @NonNull
    public final TextView nickname;

    /**
     * Declared as plain View, so any view class under R.id.i5 binds; bind checks only that it
     * exists.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView titleCache;

    @NonNull
    public final TextView titleVersion;

    @NonNull
    public final TextView titleVip;

    @NonNull
    public final ImageView version;

    @NonNull
    public final TextView versionName;

    @NonNull
    public final ImageView vip;

    /**
     * Private; bind is the only caller and passes only references it has already checked for null,
     * so nothing is checked again here.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ExpressAdView adExpress,
                                @NonNull ImageView avatar,
                                @NonNull ConstraintLayout btnCache,
                                @NonNull ConstraintLayout btnVersion,
                                @NonNull ConstraintLayout btnVip,
                                @NonNull ImageView cache,
                                @NonNull TextView nickname,
                                @NonNull View statusBar,
                                @NonNull TextView titleCache,
                                @NonNull TextView titleVersion,
                                @NonNull TextView titleVip,
                                @NonNull ImageView version,
                                @NonNull TextView versionName,
                                @NonNull ImageView vip) {
        this.rootView = rootView;
        this.adExpress = adExpress;
        this.avatar = avatar;
        this.btnCache = btnCache;
        this.btnVersion = btnVersion;
        this.btnVip = btnVip;
        this.cache = cache;
        this.nickname = nickname;
        this.statusBar = statusBar;
        this.titleCache = titleCache;
        this.titleVersion = titleVersion;
        this.titleVip = titleVip;
        this.version = version;
        this.versionName = versionName;
        this.vip = vip;
    }

    /**
     * Returns the stored root typed as ConstraintLayout rather than the View declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from R.layout.P until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is then passed to
     * parent.addView.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // false keeps the returned view as the inflated root; with true the inflater would return
        // parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attaching, the root is already in parent before bind runs, so a missing view throws
        // after the add.
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Always set to the id being queried; if the first seven views resolve and R.id.i5 does
        // not, the exception names R.id.i5.
        int id;
        id = R.id.e;
        // The result is generic, so an R.id.e view that is not an ExpressAdView fails with
        // ClassCastException here instead of reaching the null check. findChildViewById skips
        // rootView itself and searches only its descendants.
        ExpressAdView adExpress = ViewBindings.findChildViewById(rootView, id);
        // Each non-null result opens the next query, so the chain stops at the first missing view
        // and later ids go unqueried.
        if (adExpress != null) {
            id = R.id.m;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.M;
                ConstraintLayout btnCache = ViewBindings.findChildViewById(rootView, id);
                if (btnCache != null) {
                    id = R.id.w0;
                    ConstraintLayout btnVersion = ViewBindings.findChildViewById(rootView, id);
                    if (btnVersion != null) {
                        id = R.id.x0;
                        ConstraintLayout btnVip = ViewBindings.findChildViewById(rootView, id);
                        if (btnVip != null) {
                            id = R.id.E0;
                            ImageView cache = ViewBindings.findChildViewById(rootView, id);
                            if (cache != null) {
                                id = R.id.b4;
                                TextView nickname = ViewBindings.findChildViewById(rootView, id);
                                if (nickname != null) {
                                    id = R.id.i5;
                                    // Eighth query; a layout lacking this id throws here even
                                    // though FragmentMineJmBinding would accept it.
                                    View statusBar = ViewBindings.findChildViewById(rootView, id);
                                    if (statusBar != null) {
                                        id = R.id.E6;
                                        TextView titleCache = ViewBindings.findChildViewById(rootView, id);
                                        if (titleCache != null) {
                                            id = R.id.F6;
                                            TextView titleVersion = ViewBindings.findChildViewById(rootView, id);
                                            if (titleVersion != null) {
                                                id = R.id.G6;
                                                TextView titleVip = ViewBindings.findChildViewById(rootView, id);
                                                if (titleVip != null) {
                                                    id = R.id.m7;
                                                    ImageView version = ViewBindings.findChildViewById(rootView, id);
                                                    if (version != null) {
                                                        id = R.id.n7;
                                                        TextView versionName = ViewBindings.findChildViewById(rootView, id);
                                                        if (versionName != null) {
                                                            id = R.id.D7;
                                                            ImageView vip = ViewBindings.findChildViewById(rootView, id);
                                                            // Fourteenth and last query; reaching the
                                                            // construction below means all fourteen lookups
                                                            // returned a view.
                                                            if (vip != null) {
                                                                // The root must be a ConstraintLayout or this cast
                                                                // throws ClassCastException. bind is meant for the
                                                                // root of R.layout.P.
                                                                return new FragmentMineBinding((ConstraintLayout) rootView,
                                                                        adExpress,
                                                                        avatar,
                                                                        btnCache,
                                                                        btnVersion,
                                                                        btnVip,
                                                                        cache,
                                                                        nickname,
                                                                        statusBar,
                                                                        titleCache,
                                                                        titleVersion,
                                                                        titleVip,
                                                                        version,
                                                                        versionName,
                                                                        vip);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, since success returns from inside the
        // innermost check; getResourceName turns the stored integer id into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
