/*
 * Stand-in for Umeng's `com.umeng.commonsdk.UMConfigure` (analytics SDK, not served here): a
 * plain stand-in that sends nothing. getOaid answers the device's
 * Settings.Secure.ANDROID_ID through the listener.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (listener != null) {
            listener.onGetOaid(androidId);
        }
    }
}
