/*
 * Stand-in for the TopOn/AnyThink ads SDK (`com.anythink.*`, not served here): a plain stand-in
 * that lets the app run. Loads succeed for any placement and report on the main thread; a shown ad
 * is a plain placeholder view with the word "AD". This file: the facts of one shown ad.
 */
package com.anythink.core.api;

import java.util.concurrent.atomic.AtomicInteger;

public class ATAdInfo {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final String placementId;
    private final String showId;
    private final String adsourceId;
    private final String networkPlacementId;

    /** Ids are made from the placement and a counter that rises with each ad. */
    public ATAdInfo(String placementId) {
        int number = COUNTER.incrementAndGet();
        this.placementId = placementId;
        this.showId = placementId + "_show_" + number;
        this.adsourceId = placementId + "_source";
        this.networkPlacementId = placementId + "_unit_" + number;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public int getAdSourceAdType() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0.0;
    }

    public String getAdNetworkType() {
        return "Network";
    }
}
