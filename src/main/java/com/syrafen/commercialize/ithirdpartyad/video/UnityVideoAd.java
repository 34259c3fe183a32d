/*
 * Adapts Unity Ads rewarded video to the IThirdPartySDK contract that NativeAd drives. load splits
 * the unit id and reports the request. It then tells the owning NativeAd at once whether Unity
 * already has an ad ready for that placement, since it starts no download of its own. load also
 * installs a UnityAds listener. That listener's start and finish callbacks report the impression,
 * the reward and the close to the NativeAd, the optional listener and the AppApplication held as
 * mContext.
 */
package com.syrafen.commercialize.ithirdpartyad.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;
import com.syrafen.commercialize.ithirdpartyad.IThirdPartySDKListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.javascript.AppApplication;

public class UnityVideoAd implements IThirdPartySDK {
    private final static String SDK_NAME = "unity_rvideo";

    /**
     * Public so the playing side can pass it to UnityAds.show after a successful load; it stays
     * null, or keeps an earlier value, when the unit id has no second part.
     */
    public  String mPlacementId;
    private String mGameId;
    /**
     * Must be the AppApplication instance, because the finish callback casts it without a check.
     */
    private Context mContext;

    private NativeAd nativeAd;
    private IThirdPartySDKListener mListener;

    public UnityVideoAd(Context context, NativeAd nativeAd, IThirdPartySDKListener listener) {
        this.mContext = context;
        this.nativeAd = nativeAd;
        this.mListener = listener;
    }

    @Override
    public void load(String unitId) {
        if (!TextUtils.isEmpty(unitId)) {
            // unitId has the form "gameId&placementId"
            String[] id = unitId.split("&");
            // With no '&' in the unit id, id has one element and id[1] throws; the exception is
            // caught and printed, and the readiness check below runs on whatever mPlacementId
            // already held.
            try {
                mGameId = id[0];
                mPlacementId = id[1];
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("BusinessDebug", "UnityVideoAd mGameId:" + mGameId + " | mPlacementId:" + mPlacementId);

            BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(), mPlacementId, ADType.UNITY);
            if (UnityAds.isInitialized()) {
                // The listener is installed only once initialization is confirmed; UnityAds keeps
                // one listener for the whole SDK, so the adapter that loaded last receives the
                // later callbacks.
                UnityAds.setListener(mIUnityAdsListener);
                // Readiness is checked only once: a placement that is not ready yet counts as a
                // failure right away, and nothing waits for onUnityAdsReady, whose handler is
                // empty.
                if (UnityAds.isReady(mPlacementId) ){
                    if (nativeAd != null) {
                        nativeAd.onSDKSuccess(UnityVideoAd.this);
                    }
                    BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(), mPlacementId, ADType.UNITY);
                }else {
                    if (nativeAd != null) {
                        nativeAd.onSDKFailed("UnityAds no ready");
                    }
                }
            }else {
                if (nativeAd != null) {
                    nativeAd.onSDKFailed("UnityAds no initialized");
                }
            }
        }
    }

    @Override
    public String sdkName() {
        return SDK_NAME;
    }

    private IUnityAdsListener mIUnityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {
            // s is the Unity placement id of the ad that began playing.
            Log.i("BusinessDebug","UnityVideoAd onUnityAdsStart: "+s);
            if (nativeAd != null) {
                nativeAd.onAdImpression();
            }
            BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(), s, ADType.UNITY);

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            Log.i("BusinessDebug","UnityVideoAd onUnityAdsFinish: "+s);

            // Only a completed play is rewarded, and the reward is reported before close, both
            // here and on the application.
            boolean completed = finishState == UnityAds.FinishState.COMPLETED;
            if (mListener != null) {
                if (completed) {
                    mListener.onVideoRewarded(nativeAd.getPlacementId());
                }
                mListener.onRewardedVideoClosed(nativeAd.getPlacementId());
            }

            Log.e("BusinessDebug", "UnityVideoAd onRewardedVideoCompleted:");
            // Any state other than COMPLETED, for example a skipped play, reaches only
            // onRewardClosed, so the close arrives with no reward.
            if (completed) {
                ((AppApplication)mContext).onReward();
            }
            ((AppApplication)mContext).onRewardClosed();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    };
}
