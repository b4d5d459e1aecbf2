/*
 * Stand-in for `com.umeng.sdk.UMConfigures`, the app's state report to the Umeng analytics SDK
 * (not served here): a plain stand-in that sends nothing.
 */
package com.umeng.sdk;

import android.app.Activity;

public final class UMConfigures {

    private UMConfigures() {
    }

    public static void state(Activity activity, int type, Object value) {
    }
}
