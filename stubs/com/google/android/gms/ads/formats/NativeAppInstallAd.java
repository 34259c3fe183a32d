// Stand-in for the Google Mobile Ads SDK (AdMob): a native app-install ad, with no icon and no
// rating from the stand-in server.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd extends NativeAd {
    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
