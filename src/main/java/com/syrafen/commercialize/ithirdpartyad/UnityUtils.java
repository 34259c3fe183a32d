package com.syrafen.commercialize.ithirdpartyad;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Thin wrapper that starts Unity Ads with logging-only callbacks.
 */
public class UnityUtils {
    /**
     * Must run with an Activity before UnityAds.show is used for a placement. Ready, start, finish
     * and error events are only logged, so a finished video grants no reward through this
     * listener.
     */
    public static void initUnity(Activity activity, String gameId) {
        UnityAds.initialize(activity, gameId, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                Log.i("BusinessDebug", "UnityVideoAd onUnityAdsReady: " + placementId);
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                Log.i("BusinessDebug", "UnityVideoAd onUnityAdsStart: " + placementId);
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                Log.i("BusinessDebug", "UnityVideoAd onUnityAdsFinish: " + placementId);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                Log.i("BusinessDebug", "UnityVideoAd onUnityAdsError: " + s + " error: " + unityAdsError.toString());
            }
        });
    }
}
