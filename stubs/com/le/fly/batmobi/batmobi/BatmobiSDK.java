// Stand-in for the Batmobi SDK's entry point: its ad server can't be reached here.
package com.le.fly.batmobi.batmobi;

import android.content.Context;
import android.util.Log;

public final class BatmobiSDK {
    private BatmobiSDK() {
    }

    public static void init(Context context, String appId, BatmobiConfig config) {
        Log.i("BatmobiSDK", "init " + appId);
    }
}
