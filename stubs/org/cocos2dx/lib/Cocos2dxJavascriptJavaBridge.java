// Stand-in for the Cocos2d-x JS engine's bridge: it writes each script to the log instead of
// running it.
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "JSEngine";

    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
