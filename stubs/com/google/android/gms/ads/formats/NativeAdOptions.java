// Stand-in for the Google Mobile Ads SDK (AdMob): options of a native ad. The stand-in server's
// ads draw no AdChoices icon, so its placement is not kept.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
