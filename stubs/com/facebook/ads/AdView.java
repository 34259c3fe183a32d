// Stand-in for the Facebook Audience Network SDK: a banner view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adserver.AdServer;

public class AdView extends FrameLayout implements Ad {
    private AdListener mAdListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        AdServer.load(getContext(), () -> mAdListener.onAdLoaded(this), error -> mAdListener.onError(this, new AdError(error)));
    }

    /** The stand-in holds no resources. */
    public void destroy() {
    }
}
