// Stand-in for the Google Mobile Ads SDK (AdMob): a native content ad, as the stand-in server
// sends it: empty texts and no images.
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeContentAd extends NativeAd {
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

    public Image getLogo() {
        return null;
    }

    /** The stand-in holds no resources. */
    public void destroy() {
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
