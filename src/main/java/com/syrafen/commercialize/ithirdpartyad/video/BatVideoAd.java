/*
 * Wraps a third-party rewarded-video SDK behind IThirdPartySDK. The constructor initializes the
 * SDK's manager; load then fetches an ad for the placement id, attaches a listener and starts
 * loading. Playability, start and error are reported to the NativeAd wrapper with statistics.
 * Reward and end go to the application object, so mContext must be an AppApplication.
 */
package com.syrafen.commercialize.ithirdpartyad.video;

import android.content.Context;
import android.util.Log;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.batmobi.AdError;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;
import com.videoplay.sdk.AdResult;
import com.videoplay.sdk.ZzVideoAd;
import com.videoplay.sdk.ZzVideoAdListener;
import com.videoplay.sdk.ZzVideoAdsManager;
import com.videoplay.sdk.ZzVideoConfig;

import org.cocos2dx.javascript.AppApplication;

public class BatVideoAd implements IThirdPartySDK {
    private final static String SDK_NAME = "bat_video";
    private ZzVideoAd videoAd;
    private NativeAd nativeAd;
    private Context mContext;

    public BatVideoAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        mContext = context;
        // Runs once per adapter instance, so the manager is initialized before any load on this
        // object.
        ZzVideoAdsManager.init(context, new ZzVideoConfig("YOUR_ZZVIDEO_APP_ID"));
    }

    @Override
    public void load(final String placementId) {
        // Stored in the field so onAdPlayable can check it; each load replaces the previous
        // object.
        videoAd = ZzVideoAdsManager.getInstance(mContext, placementId);
        videoAd.setListener(new ZzVideoAdListener() {
            @Override
            public void onAdStart() {
                if (nativeAd != null) {
                    nativeAd.onAdImpression();
                }
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(), placementId, ADType.BATMOBI);
            }

            @Override
            public void onAdPlayable() {
                // Success and the fill statistic are reported only if the ad still says it is
                // playable; otherwise nothing is reported.
                if (videoAd != null && videoAd.isAdPlayable()) {
                    if (nativeAd != null) {
                        nativeAd.onSDKSuccess(videoAd);
                    }
                    BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(), placementId, ADType.BATMOBI);
                }
            }

            @Override
            public void onReward(String rewardName, String rewardCurrency, String rewardAmount) {
                Log.e("BusinessDebug", "BatVideoAd onReward:");
                ((AppApplication) mContext).onReward();
            }

            @Override
            public void onAdEnd(AdResult adResult) {
                Log.e("BusinessDebug", "BatVideoAd onAdEnd:");
                ((AppApplication) mContext).onRewardClosed();
            }

            @Override
            public void onAdError(AdError adError) {
                if (nativeAd != null) {
                    // An empty message is sent, so the adError details do not reach the wrapper.
                    nativeAd.onSDKFailed("");
                }
            }
        });

        videoAd.load();
        // Logged after load has been called, once per load.
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(), placementId, ADType.BATMOBI);
    }

    @Override
    public String sdkName() {
        return SDK_NAME;
    }
}
