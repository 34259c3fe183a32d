// Stand-in for the Google Mobile Ads SDK (AdMob): a native ad, as the stand-in server sends it:
// empty texts and no images.
package com.google.android.gms.ads.formats;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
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

    /** The stand-in holds no resources. */
    public void destroy() {
    }

    public abstract static class Image {
        public abstract Uri getUri();
    }
}
