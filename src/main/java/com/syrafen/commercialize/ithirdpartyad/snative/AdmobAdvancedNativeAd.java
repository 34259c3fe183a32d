/*
 * Adapts the Google Mobile Ads native-ad loader to IThirdPartySDK, so the shared NativeAd wrapper
 * can request app-install or content native ads for a unit id. load builds an AdLoader whose
 * callbacks pass fill, failure, click and impression on to nativeAd. Each of those also logs a
 * statistics event keyed by the wrapper's own placement id plus the unit id given to load. The
 * request event is logged after loadAd has been called, independent of whether any callback has
 * fired yet.
 */
package com.syrafen.commercialize.ithirdpartyad.snative;

import android.content.Context;
import android.util.Log;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

public class AdmobAdvancedNativeAd implements IThirdPartySDK {
	
	/**
	 * Returned by sdkName; it differs from AdmobNativeAd's "am_sdk", so callers can tell the two
	 * Google adapters apart.
	 */
	public final static String SDK_NAME="am_adnative";

    private NativeAppInstallAdView mInstallAdView;

	/**
	 * Receives every outcome of load; fill, click and impression callbacks call it without a null
	 * check, so it must be set by the constructor.
	 */
	private NativeAd nativeAd;
	
	/**
	 * Passed to AdLoader.Builder on each load; this class only reads it.
	 */
	private Context mContext;
	
	public AdmobAdvancedNativeAd(Context context, NativeAd nativeAd) {
		this.nativeAd = nativeAd;
		mContext = context;
	}

	@Override
	public String sdkName() {
		return SDK_NAME;
	}

	@Override
	public void load(final String placementId) {
        Log.e("BusinessDebug", "AdmobAdvancedNativeAd load:"+placementId);
        // The loader gets the trimmed unit id, but statistics record placementId as given.
        AdLoader.Builder builder = new AdLoader.Builder(mContext, placementId.trim());
        // Either format can fill the request, and each passes its own ad object to onSDKSuccess,
        // so the wrapper must accept both NativeAppInstallAd and NativeContentAd.
        AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                nativeAd.onSDKSuccess(ad);
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);

            }
        }).forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                nativeAd.onSDKSuccess(ad);
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                nativeAd.onSDKFailed("" + errorCode);
                Log.e("BusinessDebug", "onAdFailedToLoad:" +errorCode);
            }

            // Does nothing beyond super; success and the fill event are reported by the two format
            // listeners above, so reporting here too would count each fill twice.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                nativeAd.onAdClicked();
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            // An impression from the SDK is the point at which the show statistic is logged for
            // this adapter.
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                nativeAd.onAdImpression();
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);

            }
        })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build()).build();

        // A default request with no extra targeting, built fresh for each load.
        AdRequest request = new AdRequest.Builder()
                .build();
        adLoader.loadAd(request);

        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);
	}
}
