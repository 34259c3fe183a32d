// Stand-in for the Google Mobile Ads SDK (AdMob): the app's rewarded video ad.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adserver.AdServer;

/**
 * Ignores the ad unit id and, unlike AdMob, rewards every show after a fixed time, whatever the
 * user does.
 */
public class RewardedVideoAd {
    private final Context mContext;
    private RewardedVideoAdListener mListener;
    private boolean mLoaded;

    public RewardedVideoAd(Context context) {
        mContext = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        AdServer.load(mContext, () -> {
            mLoaded = true;
            mListener.onRewardedVideoAdLoaded();
        }, error -> mListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        mLoaded = false;
        AdServer.play(() -> {
            mListener.onRewardedVideoAdOpened();
            mListener.onRewardedVideoStarted();
        }, () -> {
            mListener.onRewardedVideoCompleted();
            mListener.onRewarded(new RewardItem() {
            });
            mListener.onRewardedVideoAdClosed();
        });
    }
}
