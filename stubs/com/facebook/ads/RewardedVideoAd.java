// Stand-in for the Facebook Audience Network SDK: a rewarded video.
package com.facebook.ads;

import android.content.Context;

import adserver.AdServer;

/**
 * Ignores its placement id; always reports completion, then close, after a fixed time, whatever
 * the user does.
 */
public class RewardedVideoAd implements Ad {
    private final Context mContext;
    private RewardedVideoAdListener mAdListener;
    private boolean mAdLoaded;

    public RewardedVideoAd(Context context, String placementId) {
        mContext = context;
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        AdServer.load(mContext, () -> {
            mAdLoaded = true;
            mAdListener.onAdLoaded(this);
        }, error -> mAdListener.onError(this, new AdError(error)));
    }

    public boolean isAdLoaded() {
        return mAdLoaded;
    }

    public void show() {
        mAdLoaded = false;
        AdServer.play(() -> mAdListener.onLoggingImpression(this), () -> {
            mAdListener.onRewardedVideoCompleted();
            mAdListener.onRewardedVideoClosed();
        });
    }

    /** The stand-in holds no resources. */
    public void destroy() {
    }
}
