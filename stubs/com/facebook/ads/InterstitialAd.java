// Stand-in for the Facebook Audience Network SDK: an interstitial.
package com.facebook.ads;

import android.content.Context;

import adserver.AdServer;

/**
 * Ignores its placement id; dismisses after a fixed time, not when the user closes.
 */
public class InterstitialAd implements Ad {
    private final Context mContext;
    private InterstitialAdListener mAdListener;

    public InterstitialAd(Context context, String placementId) {
        mContext = context;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        AdServer.load(mContext, () -> mAdListener.onAdLoaded(this), error -> mAdListener.onError(this, new AdError(error)));
    }

    public void show() {
        AdServer.play(() -> {
            mAdListener.onInterstitialDisplayed(this);
            mAdListener.onLoggingImpression(this);
        }, () -> mAdListener.onInterstitialDismissed(this));
    }

    /** The stand-in holds no resources. */
    public void destroy() {
    }
}
