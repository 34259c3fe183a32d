/*
 * Loads a Facebook Audience Network native ad for a placement id and relays its callbacks to the
 * shared NativeAd wrapper and the statistics helper. load casts the context to Activity and runs
 * the whole creation and request on that Activity's UI thread, so the context must be an Activity.
 * The request statistic is logged inside that runnable, so it is recorded only when the UI thread
 * runs it, not when load returns.
 */
package com.syrafen.commercialize.ithirdpartyad.snative;

import android.app.Activity;
import android.content.Context;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

public class FacebookNativeAd implements IThirdPartySDK {
	
	public final static String SDK_NAME="fb_sdk1";

	private NativeAd nativeAd;

	private Context mContext;

	public FacebookNativeAd(Context context, NativeAd nativeAd) {
		this.nativeAd = nativeAd;
		mContext = context;
	}
	
	@Override
	public String sdkName() {
		return SDK_NAME;
	}

	@Override
	public void load(final String placementId) {
		((Activity) mContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Built inside the runnable so the SDK object is created on the UI thread; it is
				// kept only in this local and the listener, not in a field.
				final com.facebook.ads.NativeAd facebookNativeAd = new com.facebook.ads.NativeAd(mContext, placementId);
				facebookNativeAd.setAdListener(new AdListener() {

					@Override
					public void onError(Ad ad, AdError error) {
						// Only the SDK's error message text reaches the wrapper; the error code is
						// dropped.
						FacebookNativeAd.this.nativeAd.onSDKFailed(error.getErrorMessage());
					}

					@Override
					public void onAdLoaded(Ad ad) {
						// The Facebook Ad object is what the wrapper receives on success.
						FacebookNativeAd.this.nativeAd.onSDKSuccess(ad);
                        BatStatisticUtils.statsAdFillEvent(FacebookNativeAd.this.nativeAd.getPlacementId(), placementId, ADType.FB);

					}

					@Override
					public void onAdClicked(Ad ad) {
						FacebookNativeAd.this.nativeAd.onAdClicked();
                        BatStatisticUtils.statsAdClickEvent(FacebookNativeAd.this.nativeAd.getPlacementId(), placementId, ADType.FB);

					}

					@Override
					public void onLoggingImpression(Ad ad) {
						FacebookNativeAd.this.nativeAd.onAdImpression();
                        BatStatisticUtils.statsAdShowEvent(FacebookNativeAd.this.nativeAd.getPlacementId(), placementId, ADType.FB);
					}

				});
				facebookNativeAd.loadAd();
                // Runs right after loadAd on the UI thread, before any of the listener callbacks
                // can be delivered on it.
                BatStatisticUtils.statsAdRequestEvent(FacebookNativeAd.this.nativeAd.getPlacementId(), placementId, ADType.FB);
			}
		});
	}
}
