// Stand-in for the all-in-one ad mediation SDK: the listener of a Batmobi interstitial.
package com.allinone.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
