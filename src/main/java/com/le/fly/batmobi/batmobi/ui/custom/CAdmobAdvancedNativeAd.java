/*
 * Adapts AdMob native ad loading to the IThirdPartySDK mediation contract. load requests either a
 * content ad or an app-install ad for a placement and reports the result to the NativeAd given to
 * the constructor. On success the loaded AdMob object goes to mNativeAd; on failure the numeric
 * error goes as a string. Clicks and impressions are forwarded too, and clicks also reach an
 * optional CAANativeAdListener. The static helpers take the loaded object back as a plain Object,
 * read its images, icon, rating or texts, or destroy it, choosing by whether it is an app-install
 * or a content ad.
 */
package com.le.fly.batmobi.batmobi.ui.custom;

import android.content.Context;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.le.fly.a.e.b_2;
import com.le.fly.a.f.e;

import java.util.List;

public class CAdmobAdvancedNativeAd implements IThirdPartySDK
{
    /**
     * Identifier this adapter reports through IThirdPartySDK.
     */
    @Override
    public String sdkName() {
        return "am_adnative";
    }

    /**
     * Mediation object that every load outcome, click and impression is reported to.
     */
    private NativeAd mNativeAd;
    private Context mContext;
    private NativeAppInstallAdView mInstallAdView;
    private NativeAdOptions mNativeAdOptions;

    /**
     * Optional extra click receiver; it may be null and can be replaced later through setListener.
     */
    private CAANativeAdListener mCAANativeAdListener;

    public CAdmobAdvancedNativeAd(Context context, NativeAd nativeAd, CAANativeAdListener listener)
    {
        mContext = context;
        mNativeAd = nativeAd;
        mCAANativeAdListener = listener;
        mNativeAdOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(3)
                .build();
    }

    /**
     * Same as the other constructor, except that the caller picks the AdChoices placement value
     * passed to the builder.
     */
    public CAdmobAdvancedNativeAd(Context context, NativeAd nativeAd, int adChoicesPlacement, CAANativeAdListener listener)
    {
        mContext = context;
        mNativeAd = nativeAd;
        mCAANativeAdListener = listener;
        mNativeAdOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(adChoicesPlacement)
                .build();

    }

    /**
     * One AdLoader registers both native formats, so whichever format AdMob returns reaches
     * mNativeAd.onSDKSuccess as the ad object.
     */
    @Override
    public void load(String placementId) {
        e.b("AdmobAdvancedNativeAd load:" + placementId);
        new AdLoader.Builder(mContext, placementId)
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd ad) {
                        mNativeAd.onSDKSuccess(ad);
                    }
                })
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                        mNativeAd.onSDKSuccess(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // The int error code is turned into a string for the mediation API, so
                        // code 3 is reported as "3".
                        mNativeAd.onSDKFailed(errorCode + "");
                    }

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClicked() {
                        // mNativeAd is notified before the optional listener, and a null listener
                        // just skips the second call.
                        mNativeAd.onAdClicked();
                        if (mCAANativeAdListener != null)
                        {
                            mCAANativeAdListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdImpression() {
                        mNativeAd.onAdImpression();
                    }

                })
                .withNativeAdOptions(mNativeAdOptions != null ? mNativeAdOptions : new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns the URI of the first image, so an ad with three images yields images.get(0). The
     * result is null for null or other object types, or when the image list is null or empty.
     */
    public static String getCoverUrl(Object ad) {
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = null;
        if (ad != null && (ad instanceof NativeAppInstallAd))
            images = ((NativeAppInstallAd) ad).getImages();

        if (ad != null && (ad instanceof NativeContentAd))
            images = ((NativeContentAd) ad).getImages();

        if (images != null && images.size() != 0) {
            return images.get(0).getUri().toString();
        }
        return null;
    }

    /**
     * Install ads supply their icon and content ads their logo; null is returned when the image or
     * its URI is missing.
     */
    public static String getIconUrl(Object ad) {
        if (ad != null && (ad instanceof NativeAppInstallAd) && (((NativeAppInstallAd) ad).getIcon() != null) && (((NativeAppInstallAd) ad).getIcon().getUri()) != null) {
            return ((NativeAppInstallAd) ad).getIcon().getUri().toString();
        } else if (ad != null && (ad instanceof NativeContentAd) && (((NativeContentAd) ad).getLogo() != null) && (((NativeContentAd) ad).getLogo().getUri()) != null) {
            return ((NativeContentAd) ad).getLogo().getUri().toString();
        } else {
            return null;
        }
    }

    /**
     * Only install ads carry a rating. The result stays 0 for content ads and other objects, and
     * also when reading throws, for example when getStarRating returns null and floatValue fails.
     */
    public static float getStoreRating(Object ad) {
        float starRating = 0;
        if (ad != null && ad instanceof NativeAppInstallAd) {
            try {
                starRating = ((NativeAppInstallAd) ad).getStarRating().floatValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return starRating;
    }

    /**
     * getAdCallToAction, getAdBody and getAdTitle share one pattern: convert the field's
     * CharSequence with toString for either format, and return null only when ad is neither
     * format.
     */
    public static String getAdCallToAction(Object ad) {
        if (ad != null && ad instanceof NativeAppInstallAd)
            return ((NativeAppInstallAd) ad).getCallToAction().toString();
        else if (ad != null && ad instanceof NativeContentAd)
            return ((NativeContentAd) ad).getCallToAction().toString();
        else
            return null;
    }

    public static String getAdBody(Object ad) {
        if (ad != null && ad instanceof NativeAppInstallAd)
            return ((NativeAppInstallAd) ad).getBody().toString();
        else if (ad != null && ad instanceof NativeContentAd)
            return ((NativeContentAd) ad).getBody().toString();
        else
            return null;
    }

    public static String getAdTitle(Object ad) {
        if (ad != null && ad instanceof NativeAppInstallAd)
            return ((NativeAppInstallAd) ad).getHeadline().toString();
        else if (ad != null && ad instanceof NativeContentAd)
            return ((NativeContentAd) ad).getHeadline().toString();
        else
            return null;
    }

    /**
     * destroy is not called directly: each matched ad is captured in a Runnable handed to b_2.b,
     * which runs destroy.
     */
    public static void destroy(Object ad) {
        if (ad != null && ad instanceof NativeAppInstallAd) {
            final NativeAppInstallAd adView = (NativeAppInstallAd) ad;
            b_2.b(new Runnable() {
                @Override
                public void run() {
                    adView.destroy();
                }
            });
        }
        if (ad != null && ad instanceof NativeContentAd) {
            final NativeContentAd adView = (NativeContentAd) ad;
            b_2.b(new Runnable() {
                @Override
                public void run() {
                    adView.destroy();
                }
            });
        }
    }

    /**
     * Lets callers react to clicks in addition to the mediation NativeAd.
     */
    public interface CAANativeAdListener{
        void onAdClicked();
    }

    public void setListener(CAANativeAdListener listener){
        mCAANativeAdListener = listener;
    }
}
