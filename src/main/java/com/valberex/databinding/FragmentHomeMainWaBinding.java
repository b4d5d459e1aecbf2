/*
 * Inflates or wraps layout R.layout.N and exposes fourteen of its descendants as typed public
 * fields. Both inflate overloads end in bind, which can also be called on a root inflated some
 * other way. bind queries the ids one after another, each query nested inside the previous one's
 * null check. The first id that finds nothing stops the chain and is named in a
 * NullPointerException, while a complete chain casts the root to NestedScrollView and hands every
 * view to the private constructor. An instance keeps no state beyond these final references.
 */
package com.valberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.R;
import com.valberex.ui.widget.MarqueeWaTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 首页主内容视图绑定。
 */
public final class FragmentHomeMainWaBinding implements ViewBinding {

    /**
     * Holds the exact object bind was given, after its cast to NestedScrollView, and is reachable
     * only through getRoot.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**
     * First view bind queries, under R.id.S. Like every public field here, it is set only from a
     * lookup that passed its null check, so it is never null on a built instance.
     */
    @NonNull
    public final TextView btnFinishMore;

    @NonNull
    public final TextView btnHeroineMore;

    @NonNull
    public final TextView btnSuspenseMore;

    @NonNull
    public final TextView btnUpdateMore;

    /**
     * The view under R.id.M1 must be a FlexboxLayout or a subclass, because bind assigns the
     * generic lookup result to this type, and a different class fails there with
     * ClassCastException rather than at the null check.
     */
    @NonNull
    public final FlexboxLayout flexFinish;

    @NonNull
    public final FlexboxLayout flexHeroine;

    @NonNull
    public final FlexboxLayout flexSuspense;

    @NonNull
    public final FlexboxLayout flexUpdate;

    /**
     * Queried under R.id.d4 as the ninth lookup, so a layout that has all eight earlier views but
     * not this one reports R.id.d4.
     */
    @NonNull
    public final LinearLayout noticeBar;

    @NonNull
    public final LinearLayout sectionFinish;

    @NonNull
    public final LinearLayout sectionHeroine;

    @NonNull
    public final LinearLayout sectionSuspense;

    @NonNull
    public final LinearLayout sectionUpdate;

    /**
     * Fourteenth and last lookup, under R.id.N6; the view there must be a MarqueeWaTextView or a
     * subclass of it.
     */
    @NonNull
    public final MarqueeWaTextView tvNotice;

    /**
     * Private, so bind is the only caller; it stores the references without checks because bind
     * passes only values that are already non-null.
     */
    private FragmentHomeMainWaBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
                                      @NonNull TextView btnFinishMore,
                                      @NonNull TextView btnHeroineMore,
                                      @NonNull TextView btnSuspenseMore,
                                      @NonNull TextView btnUpdateMore,
                                      @NonNull FlexboxLayout flexFinish,
                                      @NonNull FlexboxLayout flexHeroine,
                                      @NonNull FlexboxLayout flexSuspense,
                                      @NonNull FlexboxLayout flexUpdate,
                                      @NonNull LinearLayout noticeBar,
                                      @NonNull LinearLayout sectionFinish,
                                      @NonNull LinearLayout sectionHeroine,
                                      @NonNull LinearLayout sectionSuspense,
                                      @NonNull LinearLayout sectionUpdate,
                                      @NonNull MarqueeWaTextView tvNotice) {
        this.rootView = rootView;
        this.btnFinishMore = btnFinishMore;
        this.btnHeroineMore = btnHeroineMore;
        this.btnSuspenseMore = btnSuspenseMore;
        this.btnUpdateMore = btnUpdateMore;
        this.flexFinish = flexFinish;
        this.flexHeroine = flexHeroine;
        this.flexSuspense = flexSuspense;
        this.flexUpdate = flexUpdate;
        this.noticeBar = noticeBar;
        this.sectionFinish = sectionFinish;
        this.sectionHeroine = sectionHeroine;
        this.sectionSuspense = sectionSuspense;
        this.sectionUpdate = sectionUpdate;
        this.tvNotice = tvNotice;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to NestedScrollView, so callers get the
     * scroll container without a cast; it returns the stored reference, not a copy.
     */
    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with no parent and attaching off, so the binding is
     * built but the view is placed nowhere.
     */
    @NonNull
    public static FragmentHomeMainWaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's own
        // layout attributes in R.layout.N are dropped until the view is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; with a
     * null parent only false works.
     */
    @NonNull
    public static FragmentHomeMainWaBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always told not to attach, because with true it would return the parent
        // instead of the inflated view, and bind would then search and cast the wrong view. The
        // parent argument still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.N, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws here, and when attaching was requested the
        // root has already been added to parent by then.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMainWaBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup just made, so the exception below names the one that
        // failed. For example, with R.id.S and R.id.V found but R.id.o0 missing, id is R.id.o0
        // when control reaches the throw.
        int id;
        id = R.id.S;
        // findChildViewById returns null when no descendant has the id, and for every id when
        // rootView is not a ViewGroup, in which case bind fails on this first query. If two
        // descendants share an id, the one under the earliest child wins.
        TextView btnFinishMore = ViewBindings.findChildViewById(rootView, id);
        // Each successful check leads into the next query, so a missing view stops the chain and
        // no later id is looked up; the query order decides only which missing id gets reported.
        if (btnFinishMore != null) {
            id = R.id.V;
            TextView btnHeroineMore = ViewBindings.findChildViewById(rootView, id);
            if (btnHeroineMore != null) {
                id = R.id.o0;
                TextView btnSuspenseMore = ViewBindings.findChildViewById(rootView, id);
                if (btnSuspenseMore != null) {
                    id = R.id.u0;
                    TextView btnUpdateMore = ViewBindings.findChildViewById(rootView, id);
                    if (btnUpdateMore != null) {
                        id = R.id.M1;
                        FlexboxLayout flexFinish = ViewBindings.findChildViewById(rootView, id);
                        if (flexFinish != null) {
                            id = R.id.O1;
                            FlexboxLayout flexHeroine = ViewBindings.findChildViewById(rootView, id);
                            if (flexHeroine != null) {
                                id = R.id.X1;
                                FlexboxLayout flexSuspense = ViewBindings.findChildViewById(rootView, id);
                                if (flexSuspense != null) {
                                    id = R.id.Y1;
                                    FlexboxLayout flexUpdate = ViewBindings.findChildViewById(rootView, id);
                                    if (flexUpdate != null) {
                                        id = R.id.d4;
                                        LinearLayout noticeBar = ViewBindings.findChildViewById(rootView, id);
                                        if (noticeBar != null) {
                                            id = R.id.N4;
                                            LinearLayout sectionFinish = ViewBindings.findChildViewById(rootView, id);
                                            if (sectionFinish != null) {
                                                id = R.id.P4;
                                                LinearLayout sectionHeroine = ViewBindings.findChildViewById(rootView, id);
                                                if (sectionHeroine != null) {
                                                    id = R.id.a5;
                                                    LinearLayout sectionSuspense = ViewBindings.findChildViewById(rootView, id);
                                                    if (sectionSuspense != null) {
                                                        id = R.id.b5;
                                                        LinearLayout sectionUpdate = ViewBindings.findChildViewById(rootView, id);
                                                        if (sectionUpdate != null) {
                                                            id = R.id.N6;
                                                            MarqueeWaTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvNotice != null) {
                                                                // The cast throws ClassCastException unless rootView
                                                                // is a NestedScrollView, so bind must be given the
                                                                // root inflated from R.layout.N.
                                                                return new FragmentHomeMainWaBinding(
                                                                        (androidx.core.widget.NestedScrollView) rootView,
                                                                        btnFinishMore,
                                                                        btnHeroineMore,
                                                                        btnSuspenseMore,
                                                                        btnUpdateMore,
                                                                        flexFinish,
                                                                        flexHeroine,
                                                                        flexSuspense,
                                                                        flexUpdate,
                                                                        noticeBar,
                                                                        sectionFinish,
                                                                        sectionHeroine,
                                                                        sectionSuspense,
                                                                        sectionUpdate,
                                                                        tvNotice
                                                                );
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
        // Reached only when a lookup returned null, since the sole successful path returns inside
        // the innermost check; getResourceName turns the stored integer id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
