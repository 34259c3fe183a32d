// Stand-in for the Google Mobile Ads SDK (AdMob): the loader of native ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import adserver.AdServer;

/**
 * Delivers a content ad where a content listener is registered, else an app-install ad. The
 * stand-in server serves every unit alike, and its ads have empty texts and no images.
 */
public class AdLoader {
    private final Builder mBuilder;

    private AdLoader(Builder builder) {
        mBuilder = builder;
    }

    public void loadAd(AdRequest request) {
        final Builder b = mBuilder;
        AdServer.load(b.mContext, () -> {
            if (b.mContentAdListener != null) {
                b.mContentAdListener.onContentAdLoaded(new NativeContentAd());
            } else {
                b.mAppInstallAdListener.onAppInstallAdLoaded(new NativeAppInstallAd());
            }
        }, error -> b.mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public static class Builder {
        private final Context mContext;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener mAppInstallAdListener;
        private NativeContentAd.OnContentAdLoadedListener mContentAdListener;
        private AdListener mAdListener;

        public Builder(Context context, String adUnitId) {
            mContext = context;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            mAppInstallAdListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            mContentAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            mAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
