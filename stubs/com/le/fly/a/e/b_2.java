// Stand-in for the Batmobi SDK's main-thread helper.
package com.le.fly.a.e;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private b_2() {
    }

    /** Runs the runnable on the main looper. */
    public static void b(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
