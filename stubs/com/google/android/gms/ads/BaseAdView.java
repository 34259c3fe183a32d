// Stand-in for the Google Mobile Ads SDK (AdMob): the view that AdView and NativeExpressAdView
// share. The stand-in server serves every unit and size alike.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adserver.AdServer;

public abstract class BaseAdView extends FrameLayout {
    private AdListener mAdListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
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
