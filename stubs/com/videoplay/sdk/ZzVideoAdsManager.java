// Stand-in for Batmobi's video SDK: its entry point.
package com.videoplay.sdk;

import android.content.Context;
import android.util.Log;

public final class ZzVideoAdsManager {
    private ZzVideoAdsManager() {
    }

    public static void init(Context context, ZzVideoConfig config) {
        Log.i("ZzVideo", "init");
    }

    public static ZzVideoAd getInstance(Context context, String placementId) {
        return new ZzVideoAd(context);
    }
}
