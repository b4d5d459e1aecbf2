/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: the native ad's close-button
 * listener.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
