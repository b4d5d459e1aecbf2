/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: the container a native ad is shown
 * in.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }
}
