// Stand-in for the Google Mobile Ads SDK (AdMob): the size of a banner, in dp. The stand-in
// server has one creative for every size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
