/*
 * Loads an allinone InterstitialAd for a unit id and gives the loaded instance to the shared
 * NativeAd, which shows it later. Display counts as the impression, clicks and fills are logged
 * with ADType.BATMOBI statistics, and dismissal is passed to the application. The newest instance
 * is also kept in a field, so each load replaces the previous reference.
 */
package com.syrafen.commercialize.ithirdpartyad.interstitial;

import android.content.Context;

import b.a.c.bean.ADType;

import com.allinone.ads.Ad;
import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.InterstitialAd;
import com.allinone.ads.InterstitialAdListener;
import com.allinone.ads.NativeAd;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

import org.cocos2dx.javascript.AppApplication;

public class BatInterstitialAd implements IThirdPartySDK {
    private static final String SDK_NAME = "bat_ins";

    private Context mContext;
    private NativeAd nativeAd;
    /**
     * Every load call overwrites this field, so it always refers to the most recent request.
     */
    private InterstitialAd interstitialAd;

    public BatInterstitialAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        mContext = context;

    }

    @Override
    public void load(final String unitId) {

        // onAdLoaded below hands over this request's own instance, even if a later load replaced
        // the field.
        final InterstitialAd interstitialAd = new InterstitialAd(mContext, unitId);
        this.interstitialAd = interstitialAd;
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                //展示广告
                nativeAd.onAdImpression();
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);

            }

            // The cast needs mContext to be the AppApplication instance, or dismissal throws
            // ClassCastException.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                ((AppApplication) mContext).onIntertitialAdClosed();
            }

            @Override
            public void onError(Ad ad, String s) {
                // Failure passes the SDK message through unchanged, and the instance is not
                // destroyed on this path.
                nativeAd.onSDKFailed(s);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAd.onSDKSuccess(interstitialAd);
                //填充
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);

            }

            @Override
            public void onAdClicked(Ad ad) {
                nativeAd.onAdClicked();
                //点击广告
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);
            }

            // This is empty because onInterstitialDisplayed already records the impression, and
            // counting it here too would log it twice.
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();
        //发起请求
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(),unitId, ADType.BATMOBI);

    }


    @Override
    public String sdkName() {
        return SDK_NAME;
    }
}
