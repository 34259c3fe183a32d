// Stand-in for Batmobi's video SDK: the listener of a video ad.
package com.videoplay.sdk;

import com.batmobi.AdError;

public interface ZzVideoAdListener {
    void onAdStart();

    void onAdPlayable();

    void onReward(String rewardName, String rewardCurrency, String rewardAmount);

    void onAdEnd(AdResult adResult);

    void onAdError(AdError adError);
}
