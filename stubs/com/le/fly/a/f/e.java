// Stand-in for the Batmobi SDK's debug log.
package com.le.fly.a.f;

import android.util.Log;

public final class e {
    private e() {
    }

    public static void b(String message) {
        Log.d("Batmobi", message);
    }
}
