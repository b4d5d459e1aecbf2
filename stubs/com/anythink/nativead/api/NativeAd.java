/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: one loaded native ad, rendered as the
 * placeholder.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdPlaceholder;

public class NativeAd {

    private final ATAdInfo info;
    private boolean destroyed;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public boolean isNativeExpress() {
        return true;
    }

    /** Puts the placeholder in the container; the given self-rendered view, if any, is unused. */
    public void renderAdContainer(ATNativeAdView container, View selfRenderView) {
        if (destroyed) {
            return;
        }
        container.removeAllViews();
        TextView ad = AdPlaceholder.create(container.getContext());
        ad.setMinHeight(120);
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void prepare(ATNativeAdView container, ATNativePrepareExInfo extraInfo) {
    }

    public void manualImpressionTrack() {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void destory() {
        destroyed = true;
    }
}
