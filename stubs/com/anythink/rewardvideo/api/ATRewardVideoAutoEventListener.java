/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: the reward video's play listener.
 */
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public abstract class ATRewardVideoAutoEventListener {
    public abstract void onRewardedVideoAdPlayStart(ATAdInfo info);

    public abstract void onRewardedVideoAdPlayEnd(ATAdInfo info);

    public abstract void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info);

    public abstract void onRewardedVideoAdClosed(ATAdInfo info);

    public abstract void onRewardedVideoAdPlayClicked(ATAdInfo info);

    public abstract void onReward(ATAdInfo info);

    public void onDeeplinkCallback(ATAdInfo info, boolean success) {
    }

    public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo networkConfirmInfo) {
    }
}
