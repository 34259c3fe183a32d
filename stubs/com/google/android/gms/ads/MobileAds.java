// Stand-in for the Google Mobile Ads SDK (AdMob): its entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private static RewardedVideoAd sRewardedVideoAd;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        Log.i("MobileAds", "initialize " + applicationCode);
    }

    /** The app has one rewarded video ad, shared by every caller. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (sRewardedVideoAd == null) {
            sRewardedVideoAd = new RewardedVideoAd(context.getApplicationContext());
        }
        return sRewardedVideoAd;
    }
}
