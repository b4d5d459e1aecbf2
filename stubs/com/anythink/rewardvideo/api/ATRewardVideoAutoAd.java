/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: the reward video. A load is ready for
 * any placement until a show uses it; a show reports play start, reward, play end and closed, in
 * that order, on the main thread.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

public final class ATRewardVideoAutoAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> READY = new HashSet<>();

    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        for (String placementId : placementIds) {
            MAIN.post(() -> {
                synchronized (READY) {
                    READY.add(placementId);
                }
                if (listener != null) {
                    listener.onRewardVideoAutoLoaded(placementId);
                }
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        synchronized (READY) {
            return READY.contains(placementId);
        }
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        boolean ready;
        synchronized (READY) {
            ready = READY.remove(placementId);
        }
        MAIN.post(() -> {
            if (!ready) {
                listener.onRewardedVideoAdPlayFailed(new AdError("reward video " + placementId + " is not loaded"), null);
                return;
            }
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
