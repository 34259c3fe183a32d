// Stand-in for the all-in-one ad mediation SDK: a Batmobi interstitial.
package com.allinone.ads;

import android.content.Context;

import adserver.AdServer;

public class InterstitialAd implements Ad {
    private final Context mContext;
    private InterstitialAdListener mListener;

    public InterstitialAd(Context context, String placementId) {
        mContext = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        AdServer.load(mContext, () -> mListener.onAdLoaded(this), error -> mListener.onError(this, error));
    }

    public void show() {
        AdServer.play(() -> mListener.onInterstitialDisplayed(this), () -> mListener.onInterstitialDismissed(this));
    }
}
