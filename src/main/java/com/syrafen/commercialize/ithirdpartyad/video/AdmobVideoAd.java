/*
 * Drives a Google Mobile Ads rewarded video for a unit id, with this object acting as the SDK's
 * listener. load stores the id, initializes the SDK, fetches the rewarded-video instance and
 * starts the request. Later callbacks report fill, click and impression to the NativeAd wrapper
 * with matching statistics. Reward and close are forwarded to the application object, so mContext
 * must be an AppApplication for those callbacks.
 */
package com.syrafen.commercialize.ithirdpartyad.video;

import android.content.Context;
import android.util.Log;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

import org.cocos2dx.javascript.AppApplication;

public class AdmobVideoAd implements IThirdPartySDK,RewardedVideoAdListener {
	private final static String SDK_NAME = "am_rvideo";
	private RewardedVideoAd mRewardedVideoAd; // 激励视频
	private NativeAd nativeAd;
	private Context mContext;

    /**
     * Kept because the listener callbacks are not given the unit id, yet each statistics call
     * needs it.
     */
    private String mPlacementId;
	public AdmobVideoAd(Context context, NativeAd nativeAd) {
		this.nativeAd = nativeAd;
		mContext = context;
	}

	@Override
	public void load(String placementId) {
        mPlacementId = placementId;
		// Initialization runs on every load, before the instance is fetched and its listener set.
		MobileAds.initialize(mContext, placementId);
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
		// The listener is set again on each load, to this adapter.
		mRewardedVideoAd.setRewardedVideoAdListener(AdmobVideoAd.this);
		mRewardedVideoAd.loadAd(placementId, new AdRequest.Builder().build());
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(), mPlacementId, ADType.ADMOB);
    }

	@Override
	public String sdkName() {
		return SDK_NAME;
	}

	@Override
	public void onRewarded(RewardItem reward) {
		Log.d("BusinessDebug", "AdmobVideoAd onRewarded: ");
		((AppApplication) mContext).onReward();
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		if (nativeAd != null) {
			// 广告点击
			nativeAd.onAdClicked();
		}
        // Logged even when nativeAd is null, after the guarded click report.
        BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(), mPlacementId, ADType.ADMOB);
	}

	@Override
	public void onRewardedVideoAdClosed() {
		Log.d("BusinessDebug", "AdmobVideoAd onRewardedVideoAdClosed: ");
		((AppApplication) mContext).onRewardClosed();
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		if (nativeAd != null) {
			nativeAd.onSDKFailed("errorCode:" + errorCode);
		}
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// Success is reported only if the instance still says it is loaded; the fill statistic
		// below is logged in either case.
		if (mRewardedVideoAd.isLoaded() && nativeAd != null) {
			nativeAd.onSDKSuccess(mRewardedVideoAd);
		}
        BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(), mPlacementId, ADType.ADMOB);
	}

	/**
	 * Opening is ignored; the impression is counted when playback starts instead.
	 */
	@Override
	public void onRewardedVideoAdOpened() {
	}

	/**
	 * Completion is ignored; the reward arrives through onRewarded.
	 */
	@Override
	public void onRewardedVideoCompleted() {
	}

	@Override
	public void onRewardedVideoStarted() {
		if (nativeAd != null) {
			nativeAd.onAdImpression();
		}
        // A started video is counted as a show, with the id saved by load.
        BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(), mPlacementId, ADType.ADMOB);
	}
}
