// Stand-in for the all-in-one ad mediation SDK: the ad that tries its adapters in turn.
package com.allinone.ads;

import android.content.Context;

import adserver.AdServer;

/**
 * Starts the first adapter with this ad's placement id; each failure starts the next one, and the
 * listener hears onError after the last. With no adapters it is a Batmobi native ad itself.
 */
public class NativeAd implements Ad {
    private final Context mContext;
    private final String mPlacementId;
    private IThirdPartySDK[] mThirdPartySDKs = new IThirdPartySDK[0];
    private int mCurrent;
    private AdListener mAdListener;
    private Object mAdObject;

    public NativeAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public NativeAd setThirdPartySDKs(IThirdPartySDK... thirdPartySDKs) {
        mThirdPartySDKs = thirdPartySDKs;
        return this;
    }

    public NativeAd setAdListener(AdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    /** The stand-in server has one creative for every size. */
    public NativeAd setCreatives(int creatives) {
        return this;
    }

    public NativeAd setAdSource(String adSource) {
        return this;
    }

    public void loadAd() {
        mCurrent = 0;
        if (mThirdPartySDKs.length == 0) {
            AdServer.load(mContext, () -> onSDKSuccess(this), this::onSDKFailed);
        } else {
            mThirdPartySDKs[0].load(mPlacementId);
        }
    }

    public Object getAdObject() {
        return mAdObject;
    }

    public String getPlacementId() {
        return mPlacementId;
    }

    public void onSDKSuccess(Object adObject) {
        mAdObject = adObject;
        mAdListener.onAdLoaded(this);
    }

    public void onSDKFailed(String error) {
        mCurrent++;
        if (mCurrent < mThirdPartySDKs.length) {
            mThirdPartySDKs[mCurrent].load(mPlacementId);
        } else {
            mAdListener.onError(this, error);
        }
    }

    public void onAdClicked() {
        mAdListener.onAdClicked(this);
    }

    public void onAdImpression() {
        mAdListener.onLoggingImpression(this);
    }
}
