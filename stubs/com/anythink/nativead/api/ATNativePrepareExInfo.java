/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: the extra views of a native ad (none
 * here).
 */
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {
}
