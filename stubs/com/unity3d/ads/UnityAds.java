// Stand-in for the Unity Ads SDK: its ad server can't be reached here.
package com.unity3d.ads;

import android.app.Activity;

import adserver.AdServer;

/**
 * A placement is ready once Unity Ads is initialized, by the stand-in server's network rule.
 * Showing it tells the listener start, then finish.
 */
public final class UnityAds {
    public enum FinishState {
        COMPLETED, SKIPPED
    }

    /** The stand-in reports no errors to the listener. */
    public enum UnityAdsError {
    }

    private static Activity sActivity;
    private static IUnityAdsListener sListener;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        sActivity = activity;
        sListener = listener;
    }

    public static boolean isInitialized() {
        return sActivity != null;
    }

    public static void setListener(IUnityAdsListener listener) {
        sListener = listener;
    }

    public static boolean isReady(String placementId) {
        return isInitialized() && placementId != null && AdServer.connected(sActivity);
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener listener = sListener;
        AdServer.play(() -> listener.onUnityAdsStart(placementId),
                () -> listener.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }
}
