/*
 * Stand-in for Umeng's `com.umeng.commonsdk.listener.OnGetOaidListener` (analytics SDK, not
 * served here): the answer of UMConfigure.getOaid.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
