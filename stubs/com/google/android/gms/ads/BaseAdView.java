// Stand-in for the Google Mobile Ads SDK (AdMob): the view that AdView and NativeExpressAdView
// share.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adserver.AdServer;

public abstract class BaseAdView extends FrameLayout {
    private AdSize mAdSize;
    private String mAdUnitId;
    private AdListener mAdListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdServer.load(getContext(), () -> mAdListener.onAdLoaded(),
                error -> mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    /** The stand-in holds no resources. */
    public void destroy() {
    }
}
