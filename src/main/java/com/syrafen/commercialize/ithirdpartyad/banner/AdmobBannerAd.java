/*
 * Loads a standard-size banner through the Google Mobile Ads AdView and reports the result to the
 * shared NativeAd. Each load call builds a new view and an empty request. It attaches a listener
 * that passes fill, failure, click and impression to NativeAd. The listener also logs matching
 * statistics keyed by the app placement id, the unit id and ADType.ADMOB. The loaded view is
 * handed to NativeAd.onSDKSuccess, so the caller is the one who adds it to a layout.
 */
package com.syrafen.commercialize.ithirdpartyad.banner;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

public class AdmobBannerAd implements IThirdPartySDK {

    private static final String SDK_NAME = "am_ban";
    private Context mContext;
    private NativeAd nativeAd;
    /**
     * Every banner from this class uses the standard banner size, which is applied to each new
     * view in load.
     */
    private AdSize mAdSize = AdSize.BANNER;

    public AdmobBannerAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        mContext = context;

    }

    @Override
    public void load(final String unitId) {

        AdRequest.Builder builder = new AdRequest.Builder();


        AdRequest adRequest = builder.build();
        final AdView adView = new AdView(mContext);
        adView.setAdSize(mAdSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                // On failure the view loses its listener and is destroyed before NativeAd is told,
                // so a failed request cannot call back again. The code is reported in a string
                // such as "errCode：3".
                if (adView != null) {
                    adView.setAdListener(null);
                    adView.destroy();
                }
                nativeAd.onSDKFailed("errCode：" + errCode);

                Log.i("BusinessDebug", "AdmobBannerAd onAdFailedToLoad: " +errCode);


            }

            // A click is counted only when the ad takes the user out of the app.
            public void onAdLeftApplication() {
                nativeAd.onAdClicked();
                //点击广告
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
            }

            // For this banner a show is recorded only through onAdOpened, while onAdLoaded logs a
            // fill and not a show.
            public void onAdOpened() {
                //显示广告
                nativeAd.onAdImpression();
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
            }

            @Override
            public void onAdLoaded() {
                // 从原父布局中移除，交给调用方添加
                ViewParent parent = adView.getParent();
                if (parent != null && parent instanceof ViewGroup)
                    ((ViewGroup) parent).removeView(adView);
                nativeAd.onSDKSuccess(adView);
                //填充
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
            }
        });

        adView.loadAd(adRequest);

        //发起请求
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
    }


    @Override
    public String sdkName() {
        return SDK_NAME;
    }

}
