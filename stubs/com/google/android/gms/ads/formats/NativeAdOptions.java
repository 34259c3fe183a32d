// Stand-in for the Google Mobile Ads SDK (AdMob): options of a native ad.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private final int mAdChoicesPlacement;

    private NativeAdOptions(int adChoicesPlacement) {
        mAdChoicesPlacement = adChoicesPlacement;
    }

    public static final class Builder {
        private int mAdChoicesPlacement = 1;

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            mAdChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(mAdChoicesPlacement);
        }
    }
}
