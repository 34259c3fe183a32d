/*
 * Loads a fixed-size Google Mobile Ads native express view for a unit id and reports its lifecycle
 * to the shared NativeAd wrapper and the statistics helper. On load the view itself, not an ad
 * model, goes to onSDKSuccess. The opened callback is counted as an impression and leaving the app
 * as a click.
 */
package com.syrafen.commercialize.ithirdpartyad.snative;

import android.content.Context;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

public class AdmobNativeAd implements IThirdPartySDK {
	
	public final static String SDK_NAME="am_sdk";

	private NativeAd nativeAd;

	private Context mContext;

	public AdmobNativeAd(Context context, NativeAd nativeAd) {
		this.nativeAd = nativeAd;
        mContext = context;
	}
	
	@Override
	public void load(final String placementId) {
		final NativeExpressAdView adView = new NativeExpressAdView(mContext);
		// AdSize takes density-independent pixels, so the view asks for ads 344 dp wide by 320 dp
		// high.
		adView.setAdSize(new AdSize(344, // width
				320 // height
		));
		
		// The unit id is used as given, not trimmed as in AdmobAdvancedNativeAd.
		adView.setAdUnitId(placementId);
		
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				if ( nativeAd != null ) {
					// The failure message carries a prefix, e.g. code 2 reaches the wrapper as
					// "errorCode:2".
					nativeAd.onSDKFailed("errorCode:" + errorCode);
				}
			}

			@Override
			public void onAdOpened() {
				nativeAd.onAdImpression();
				BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);
			}

			@Override
			public void onAdLoaded() {
				if ( nativeAd != null ) {
					// The loaded view is handed over, so the wrapper is the one that places it in
					// a layout.
					nativeAd.onSDKSuccess(adView);
				}
				BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);
			}

			@Override
			public void onAdLeftApplication() {
                nativeAd.onAdClicked();
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);
			}
		});
		
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(), placementId, ADType.ADMOB);
	}
	
	@Override
	public String sdkName() {
		return SDK_NAME;
	}
}
