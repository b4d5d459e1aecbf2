/*
 * Stand-in for `com.umeng.sdk.UMConfigures`, the app's state report to the Umeng analytics SDK
 * (not served here): a plain stand-in that keeps the last value given for each state type and
 * sends nothing.
 */
package com.umeng.sdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class UMConfigures {

    private static final Map<Integer, Object> STATES = new HashMap<>();

    private UMConfigures() {
    }

    public static synchronized void state(Activity activity, int type, Object value) {
        STATES.put(type, value);
    }
}
