// Stand-in for Batmobi's video SDK: a rewarded video ad.
package com.videoplay.sdk;

import android.content.Context;

import com.batmobi.AdError;

import adserver.AdServer;

public class ZzVideoAd {
    private final Context mContext;
    private ZzVideoAdListener mListener;
    private boolean mPlayable;

    ZzVideoAd(Context context) {
        mContext = context;
    }

    public void setListener(ZzVideoAdListener listener) {
        mListener = listener;
    }

    public void load() {
        AdServer.load(mContext, () -> {
            mPlayable = true;
            mListener.onAdPlayable();
        }, error -> mListener.onAdError(new AdError(error)));
    }

    public boolean isAdPlayable() {
        return mPlayable;
    }

    public void playAd(Context context) {
        mPlayable = false;
        AdServer.play(() -> mListener.onAdStart(), () -> {
            mListener.onReward("video", "coin", "1");
            mListener.onAdEnd(new AdResult());
        });
    }
}
