/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: the banner view, which shows its
 * placeholder inside itself.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdPlaceholder;

import java.util.HashMap;
import java.util.Map;

public class ATBannerView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> localExtra = new HashMap<>();
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            showPlaceholder();
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo(placementId));
        });
    }

    /** Shows a fresh ad in place of the current one. */
    public void timeUpRefreshView() {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            showPlaceholder();
            listener.onBannerAutoRefreshed(new ATAdInfo(placementId));
        });
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
        removeAllViews();
    }

    private void showPlaceholder() {
        removeAllViews();
        Object height = localExtra.get("key_height");
        TextView ad = AdPlaceholder.create(getContext());
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT,
                height instanceof Integer ? (Integer) height : LayoutParams.WRAP_CONTENT));
    }
}
