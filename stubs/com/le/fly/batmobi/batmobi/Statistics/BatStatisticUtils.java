// Stand-in for the Batmobi SDK's statistics: it writes each event to the log instead of sending it.
package com.le.fly.batmobi.batmobi.Statistics;

import android.util.Log;

import b.a.c.bean.ADType;

public final class BatStatisticUtils {
    private static final String TAG = "BatStatistic";

    private BatStatisticUtils() {
    }

    public static void statsAdRequestEvent(String placementId, String unitId, ADType type) {
        log("request", placementId, unitId, type);
    }

    public static void statsAdFillEvent(String placementId, String unitId, ADType type) {
        log("fill", placementId, unitId, type);
    }

    public static void statsAdClickEvent(String placementId, String unitId, ADType type) {
        log("click", placementId, unitId, type);
    }

    public static void statsAdShowEvent(String placementId, String unitId, ADType type) {
        log("show", placementId, unitId, type);
    }

    private static void log(String event, String placementId, String unitId, ADType type) {
        Log.i(TAG, event + " " + type + " " + placementId + " " + unitId);
    }
}
