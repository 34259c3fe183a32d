// Stand-in for the Facebook Audience Network SDK: a native ad.
package com.facebook.ads;

import android.content.Context;

import adserver.AdServer;

/**
 * Ignores its placement id, which Audience Network requests by.
 */
public class NativeAd implements Ad {
    private final Context mContext;
    private AdListener mAdListener;

    public NativeAd(Context context, String placementId) {
        mContext = context;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        AdServer.load(mContext, () -> mAdListener.onAdLoaded(this), error -> mAdListener.onError(this, new AdError(error)));
    }
}
