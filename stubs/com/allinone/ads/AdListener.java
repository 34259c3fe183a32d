// Stand-in for the all-in-one ad mediation SDK: the listener of an ad.
package com.allinone.ads;

public interface AdListener {
    void onError(Ad ad, String error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
