// Stand-in for the Google Mobile Ads SDK (AdMob): a native content ad, with no logo from the
// stand-in server.
package com.google.android.gms.ads.formats;

public class NativeContentAd extends NativeAd {
    public Image getLogo() {
        return null;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
