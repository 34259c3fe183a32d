/*
 * Loads a banner through the allinone BannerAdView and passes its outcome to the shared NativeAd,
 * logging request, fill, click and show events with ADType.BATMOBI. Each load call makes a new
 * view bound to the given unit id and size code. On success NativeAd receives the Ad object from
 * the callback, not a view created here.
 */
package com.syrafen.commercialize.ithirdpartyad.banner;

import android.content.Context;

import b.a.c.bean.ADType;

import com.allinone.ads.Ad;
import com.allinone.ads.AdListener;
import com.allinone.ads.BannerAdView;
import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

public class BatBannerAd implements IThirdPartySDK {

    private static final String SDK_NAME = "bat_ban";

    private Context mContext;
    private NativeAd nativeAd;

    /**
     * This size code is passed unchanged as the third BannerAdView argument and is the same for
     * every load.
     */
    private int mAdSize = 1;

    public BatBannerAd(Context context, NativeAd nativeAd){
        this.nativeAd = nativeAd;
        mContext = context;

    }

    @Override
    public void load(final String  unitId) {
        final BannerAdView bannerAdView = new BannerAdView(mContext, unitId, mAdSize);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, String s) {
                // The SDK message goes to NativeAd as it is, and the view is not destroyed on this
                // path.
                nativeAd.onSDKFailed(s);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAd.onSDKSuccess(ad);
                //填充
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);
            }

            @Override
            public void onAdClicked(Ad ad) {
                //点击广告
                nativeAd.onAdClicked();
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //展示广告
                nativeAd.onAdImpression();
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);
            }
        });
        bannerAdView.loadAd();
        //发起请求
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);

    }

    @Override
    public String sdkName() {
        return SDK_NAME;
    }

}
