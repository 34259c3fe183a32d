// Stand-in for the Google Mobile Ads SDK (AdMob): an interstitial. The stand-in server serves
// every unit alike.
package com.google.android.gms.ads;

import android.content.Context;

import adserver.AdServer;

public class InterstitialAd {
    private final Context mContext;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdServer.load(mContext, () -> mAdListener.onAdLoaded(),
                error -> mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public void show() {
        AdServer.play(() -> mAdListener.onAdOpened(), () -> mAdListener.onAdClosed());
    }
}
