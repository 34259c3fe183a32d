// Stand-in for the Google Mobile Ads SDK (AdMob): a native app-install ad, as the stand-in server
// sends it: empty texts, no images and no rating.
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeAppInstallAd extends NativeAd {
    public CharSequence getHeadline() {
        return "";
    }

    public CharSequence getBody() {
        return "";
    }

    public CharSequence getCallToAction() {
        return "";
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    /** The stand-in holds no resources. */
    public void destroy() {
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
