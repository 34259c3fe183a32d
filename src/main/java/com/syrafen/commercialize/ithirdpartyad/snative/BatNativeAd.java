/*
 * Uses a second instance of the shared NativeAd class to do the actual network request, and relays
 * its results to the wrapper NativeAd held in a field. Errors, loads, clicks and impressions go to
 * that wrapper. All but errors also log a statistics event keyed by the wrapper's placement id and
 * the id passed to load.
 */
package com.syrafen.commercialize.ithirdpartyad.snative;

import android.content.Context;

import b.a.c.bean.ADType;

import com.allinone.ads.Ad;
import com.allinone.ads.AdListener;
import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

public class BatNativeAd implements IThirdPartySDK {
	
	public final static String SDK_NAME="bat_sdk";

	private NativeAd nativeAd;

	private Context mContext;

	public BatNativeAd(Context context, NativeAd nativeAd) {
		this.nativeAd = nativeAd;
		mContext = context;
	}
	
	@Override
	public String sdkName() {
		return SDK_NAME;
	}

	@Override
	public void load(final String placementId) {
		// A separate object from this.nativeAd: this one loads, while the field receives outcomes,
		// which is why callbacks qualify the field as BatNativeAd.this.nativeAd.
		final NativeAd batNativeAd = new NativeAd(mContext, placementId);
		// Requests the 1200x627 creative size and tags the source with the same string that
		// sdkName returns.
		batNativeAd.setCreatives(com.batmobi.Ad.AD_CREATIVE_SIZE_1200x627)
				.setAdSource("bat_sdk").setAdListener(new AdListener() {
					@Override
					public void onError(Ad ad, String error) {
						// The error text is forwarded unchanged, and no statistics event is logged
						// for a failure.
						BatNativeAd.this.nativeAd.onSDKFailed(error);
					}

					@Override
					public void onAdLoaded(Ad ad) {
						BatNativeAd.this.nativeAd.onSDKSuccess(ad);
                        BatStatisticUtils.statsAdFillEvent(BatNativeAd.this.nativeAd.getPlacementId(), placementId, ADType.BATMOBI);
					}

					@Override
					public void onAdClicked(Ad ad) {
						BatNativeAd.this.nativeAd.onAdClicked();
                        BatStatisticUtils.statsAdClickEvent(BatNativeAd.this.nativeAd.getPlacementId(), placementId, ADType.BATMOBI);
					}

					@Override
					public void onLoggingImpression(Ad paramAd) {
						BatNativeAd.this.nativeAd.onAdImpression();
                        BatStatisticUtils.statsAdShowEvent(BatNativeAd.this.nativeAd.getPlacementId(), placementId, ADType.BATMOBI);
					}
				});
		batNativeAd.loadAd();
        // Logged after loadAd has been started, with this.nativeAd giving the wrapper's placement
        // id.
        BatStatisticUtils.statsAdRequestEvent(this.nativeAd.getPlacementId(), placementId, ADType.BATMOBI);
	}
}
