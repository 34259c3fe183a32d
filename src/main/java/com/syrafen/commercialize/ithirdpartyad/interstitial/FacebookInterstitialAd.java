/*
 * Loads a Facebook ads InterstitialAd for a placement id and passes the loaded instance to the
 * shared NativeAd for showing. Display counts as the impression, and clicks and fills are logged
 * with ADType.FB statistics. Dismissal is passed to the application. A failed ad loses its
 * listener and is destroyed before NativeAd is told.
 */
package com.syrafen.commercialize.ithirdpartyad.interstitial;

import android.content.Context;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

import org.cocos2dx.javascript.AppApplication;

public class FacebookInterstitialAd implements IThirdPartySDK {
    private static final String SDK_NAME = "fb_ins";
    private Context mContext;
    private NativeAd nativeAd;

    public FacebookInterstitialAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        mContext = context;

    }

    @Override
    public void load(final String placementId) {
        final InterstitialAd interstitialAd = new InterstitialAd(mContext, placementId);


        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                //展示广告
                nativeAd.onAdImpression();
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(),placementId, ADType.FB);
            }

            // The cast needs mContext to be the AppApplication instance; any other Context throws
            // here when the ad is dismissed.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                ((AppApplication) mContext).onIntertitialAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // After destroy this instance is never handed out. NativeAd gets an empty reason
                // string, because adError is not read.
                if (interstitialAd != null) {
                    interstitialAd.setAdListener(null);
                    interstitialAd.destroy();
                }
                nativeAd.onSDKFailed("");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAd.onSDKSuccess(interstitialAd);
                //填充
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(),placementId, ADType.FB);
            }

            @Override
            public void onAdClicked(Ad ad) {
                nativeAd.onAdClicked();
                //点击广告
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(),placementId, ADType.FB);
            }

            // This is empty because onInterstitialDisplayed already records the impression, so
            // counting here would log it twice.
            @Override
            public void onLoggingImpression(Ad ad) {


            }
        });


        // The request event is logged right after loadAd is issued, whatever the outcome of the
        // load.
        interstitialAd.loadAd();

        //发起请求
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(),placementId, ADType.FB);

    }


    @Override
    public String sdkName() {
        return SDK_NAME;
    }
}
