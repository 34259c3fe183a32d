/*
 * Loads a banner with a fixed height of 50 through the Facebook ads AdView and passes the result
 * to the shared NativeAd. Each load call creates a view for the given placement and attaches a
 * listener. The listener reports failure, fill, click and impression and records the matching
 * statistics with ADType.FB. The load then starts, and the request is logged.
 */
package com.syrafen.commercialize.ithirdpartyad.banner;

import android.content.Context;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

public class FacebookBannerAd implements IThirdPartySDK {
    private static final String SDK_NAME = "fb_ban";
    private Context mContext;
    private NativeAd nativeAd;

    /**
     * Every view from this class uses this one size; there is no way to change it here.
     */
    private com.facebook.ads.AdSize mAdSize = com.facebook.ads.AdSize.BANNER_HEIGHT_50;

    public FacebookBannerAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        mContext = context;

    }

    @Override
    public void load(final String placementId) {
        // placementId is the Facebook placement; nativeAd.getPlacementId() is the app placement,
        // and both are logged.
        final AdView adView = new AdView(mContext, placementId, mAdSize);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed view loses its listener and is destroyed before its error message
                // reaches NativeAd, so a failed load never hands a view to the caller.
                if (adView != null) {
                    adView.setAdListener(null);
                    adView.destroy();
                }
                // 广告加载失败，adError.getErrorMessage() 中有详细的错误信息
                nativeAd.onSDKFailed(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The caller gets the view built in load, not the callback's Ad argument, and must
                // place that view on screen itself.
                nativeAd.onSDKSuccess(adView);
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(),placementId, ADType.FB);
            }

            @Override
            public void onAdClicked(Ad ad) {
                nativeAd.onAdClicked();
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(),placementId, ADType.FB);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                nativeAd.onAdImpression();
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(),placementId, ADType.FB);
            }
        });

        adView.loadAd();
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(),placementId, ADType.FB);

    }


    @Override
    public String sdkName() {
        return SDK_NAME;
    }

}
