// Stand-in for the all-in-one ad mediation SDK: a Batmobi banner, which is its own view.
package com.allinone.ads;

import android.content.Context;
import android.view.View;

import adserver.AdServer;

public class BannerAdView extends View implements Ad {
    private AdListener mListener;

    public BannerAdView(Context context, String placementId, int adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        AdServer.load(getContext(), () -> mListener.onAdLoaded(this), error -> mListener.onError(this, error));
    }
}
