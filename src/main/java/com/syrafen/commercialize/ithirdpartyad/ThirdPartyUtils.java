/*
 * Starts one ad request for each of three formats: interstitial, rewarded video and banner. Each
 * request uses a fresh NativeAd with an ordered array of IThirdPartySDK adapters from several
 * networks. Each method wraps the adapters around that same NativeAd, attaches an AdListener, then
 * calls loadAd. In onAdLoaded the listener takes the winning network's object from getAdObject and
 * shows it, plays it, or inserts it into the banner container, choosing by its concrete class.
 * Errors are only logged under the BusinessDebug tag. A shared static IThirdPartySDKListener,
 * given only to the Unity video adapter, logs close and reward events.
 */
package com.syrafen.commercialize.ithirdpartyad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.allinone.ads.Ad;
import com.allinone.ads.AdListener;
import com.allinone.ads.BannerAdView;
import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.le.fly.batmobi.ad.facebook.FacebookManager;
import com.syrafen.commercialize.BatmobiConstant;
import com.syrafen.commercialize.ithirdpartyad.banner.AdmobBannerAd;
import com.syrafen.commercialize.ithirdpartyad.banner.BatBannerAd;
import com.syrafen.commercialize.ithirdpartyad.banner.FacebookBannerAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.AdmobInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.BatInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.FacebookInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.video.AdmobVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.BatVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.FacebookVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.UnityVideoAd;
import com.unity3d.ads.UnityAds;
import com.videoplay.sdk.ZzVideoAd;

public class ThirdPartyUtils {

    /**
     * Shared by every loadVideoAd call; it only logs, so the closed and rewarded events trigger
     * nothing else here.
     */
    private static IThirdPartySDKListener iThirdPartySDKListener = new IThirdPartySDKListener() {
        @Override
        public void onRewardedVideoClosed(String placementId) {
            Log.e("BusinessDebug","onRewardedVideoClosed");
        }

        @Override
        public void onVideoRewarded(String placementId) {
            Log.e("BusinessDebug","onVideoRewarded");

        }
    };

    public static void loadInterstitialAd(final Context context)
    {
        String placementId = "";
        final NativeAd nativeAd = new NativeAd(context, placementId);

        // Every adapter gets the same nativeAd, so whichever network fills reports back to this
        // single object and its listener.
        nativeAd.setThirdPartySDKs(new IThirdPartySDK[]{new FacebookInterstitialAd(context, nativeAd), new AdmobInterstitialAd(context, nativeAd), new BatInterstitialAd(context, nativeAd)});

        nativeAd.setAdListener(new AdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                // Ad was clicked.
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("BusinessDebug", "loadInterstitialAd onAdLoaded:");
                // getAdObject holds the filled network's object, and the branches below pick the
                // matching show call. An object of any other type is ignored.
                Object obj = nativeAd.getAdObject();
                if(obj != null) {
                    if (obj instanceof InterstitialAd) {
                        ((InterstitialAd) obj).show();
                    } else if (obj instanceof com.facebook.ads.InterstitialAd) {
                        // Called just before a Facebook interstitial is shown.
                        FacebookManager.addAdChoicesEnable();
                        ((com.facebook.ads.InterstitialAd) obj).show();
                    } else if (obj instanceof com.allinone.ads.InterstitialAd) {
                        ((com.allinone.ads.InterstitialAd) obj).show();
                    }
                }
            }


            @Override
            public void onError(Ad ad, String error) {
                Log.e("BusinessDebug", "loadInterstitialAd error:" + error);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        //load the ad
        nativeAd.loadAd();
    }

    public static void loadVideoAd(final Context context)
    {
        Log.d("BusinessDebug","loadVideoAd");
        String placementId = BatmobiConstant.RewardVedioId;
        final NativeAd nativeAd = new NativeAd(context, placementId);

        // The Unity adapter is the only one that also receives the shared listener for reward and
        // close callbacks.
        nativeAd.setThirdPartySDKs(new IThirdPartySDK[]{new AdmobVideoAd(context, nativeAd),
                new BatVideoAd(context, nativeAd),
                new UnityVideoAd(context, nativeAd, iThirdPartySDKListener),
                new FacebookVideoAd(context, nativeAd)});

        nativeAd.setAdListener(new AdListener() {


            @Override
            public void onError(Ad ad, String error) {
                Log.e("BusinessDebug", "loadVideoAd error:" + error);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("BusinessDebug", "loadVideoAd onAdLoaded:");
                // Each network is played in its own way: the two rewarded types call show,
                // ZzVideoAd plays with the context, and a Unity fill is shown through UnityAds
                // using the adapter's placement ID.
                Object object = nativeAd.getAdObject();
                if (object != null) {
                    if (object instanceof RewardedVideoAd) {
                        ((RewardedVideoAd) object).show();
                    } else if (object instanceof com.facebook.ads.RewardedVideoAd) {
                        ((com.facebook.ads.RewardedVideoAd) object).show();
                    } else if (object instanceof ZzVideoAd) {
                        ((ZzVideoAd) object).playAd(context);
                    } else if (object instanceof UnityVideoAd) {
                        // Context must be an Activity on this branch, or the cast throws
                        // ClassCastException.
                        UnityAds.show((Activity) context, ((UnityVideoAd) object).mPlacementId);
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad was clicked.
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        //load the ad
        nativeAd.loadAd();
    }

    public static void loadBannerAd(final Context context, final FrameLayout bannerContainer)
    {
        String placementId = "";
        final NativeAd nativeAd = new NativeAd(context, placementId);

        // Order in this array is the order the adapters are handed to NativeAd.
        nativeAd.setThirdPartySDKs(new IThirdPartySDK[]{new BatBannerAd(context, nativeAd),
                new AdmobBannerAd(context, nativeAd),
                new FacebookBannerAd(context, nativeAd)});


        nativeAd.setAdListener(new AdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                // Ad was clicked.
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Object obj = nativeAd.getAdObject();
                if(obj != null) {
                    // Each banner type replaces the container's previous contents and is added at
                    // index 0, so the container holds only the newest banner.
                    if (obj instanceof AdView) {
                        AdView adView = (AdView) obj;
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(adView, 0);
                    } else if (obj instanceof com.facebook.ads.AdView) {
                        com.facebook.ads.AdView adView = (com.facebook.ads.AdView) obj;
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(adView, 0);
                    } else if (obj instanceof BannerAdView) {
                        BannerAdView adView = (BannerAdView) obj;
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(adView, 0);
                    }
                }
            }

            @Override
            public void onError(Ad ad, String error) {
                // Load failures are only logged; the container keeps whatever it already showed.
                Log.e("BusinessDebug", "error:" + error);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        //load the ad
        nativeAd.loadAd();
    }

}
