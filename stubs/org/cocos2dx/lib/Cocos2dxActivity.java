// Stand-in for the Cocos2d-x engine's activity: the engine and its GL renderer are not here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    /** Queues the runnable on the UI thread, which stands in for the GL thread. */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
