/*
 * Loads a Facebook Audience Network rewarded video for a placement id and relays its callbacks to
 * the NativeAd wrapper, the statistics helper and the application object. Each load destroys and
 * discards any earlier ad, then creates a new one whose listener reads the field, so callbacks
 * always see the newest ad. Completion triggers the reward and closing ends it, both through
 * AppApplication, which mContext must be. onDestroy also frees the current ad for outside callers.
 */
package com.syrafen.commercialize.ithirdpartyad.video;

import android.content.Context;
import android.util.Log;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

import org.cocos2dx.javascript.AppApplication;

public class FacebookVideoAd implements IThirdPartySDK {
    private final static String SDK_NAME = "fb_video";
    /**
     * Holds at most one ad at a time; load replaces it, and onDestroy clears it.
     */
    private RewardedVideoAd rewardedVideoAd;
    private NativeAd nativeAd;

    private Context mContext;

    public FacebookVideoAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        mContext = context;
    }

    @Override
    public void load(final String placementId) {
        // Each load destroys the previous ad object and replaces the field with a new one.
        onDestroy();
        // Built with the stored context and the id passed in, after any earlier ad is destroyed.
        rewardedVideoAd = new RewardedVideoAd(mContext, placementId);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (nativeAd != null) {
                    // Failures reach the wrapper with an empty message, and no statistic is
                    // logged.
                    nativeAd.onSDKFailed("");
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Reads the field, so if a later load has replaced the ad, the newer object is
                // what gets checked and handed over.
                if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                    if (nativeAd != null) {
                        nativeAd.onSDKSuccess(rewardedVideoAd);
                    }
                }
                // The fill statistic is logged even when the loaded check above fails.
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(), placementId, ADType.FB);
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (nativeAd != null) {
                    nativeAd.onAdClicked();
                }
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(), placementId, ADType.FB);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (nativeAd != null) {
                    nativeAd.onAdImpression();
                }
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(), placementId, ADType.FB);
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Completion, not a separate reward callback, is treated as the moment to grant
                // the reward.
                Log.e("BusinessDebug", "FacebookVideoAd onRewardedVideoCompleted:");
                ((AppApplication) mContext).onReward();

            }

            @Override
            public void onRewardedVideoClosed() {
                // Closing is passed on as the end of the reward flow.
                Log.e("BusinessDebug", "FacebookVideoAd onRewardedVideoClosed:");
                ((AppApplication) mContext).onRewardClosed();
            }
        });

        rewardedVideoAd.loadAd();
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(), placementId, ADType.FB);
    }

    @Override
    public String sdkName() {
        return SDK_NAME;
    }

    /**
     * Called before every load; because of the null check, calling it before the first load or
     * twice in a row does nothing.
     */
    protected void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }
}
