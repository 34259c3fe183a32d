package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.unity3d.ads.UnityAds;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: a fresh process per test, the main looper, the network and the logs. */
public final class TestHost {
    /** The log tags of the JS engine, the ad statistics and the analytics stand-ins. */
    public static final String JS_ENGINE = "JSEngine";
    public static final String STATISTICS = "BatStatistic";
    public static final String ANALYTICS = "FirebaseAnalytics";

    private TestHost() {
    }

    /**
     * Robolectric makes a new application for each test but keeps static fields, so the process
     * state that the application did not set this time is cleared, as in a new process.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[]{JS2JAVA.class, UnityAds.class, MobileAds.class, GoogleSignIn.class}) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                if (field.get(null) != RuntimeEnvironment.getApplication()) {
                    field.set(null, field.getType() == boolean.class ? false : null);
                }
            }
        }
    }

    public static void idle() {
        // a minute passes: long enough for an ad to load, and for a shown one to play through
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    public static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    public static int count(String tag, String prefix) {
        int count = 0;
        for (String message : logs(tag)) {
            if (message.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    /** The scripts that reached the JS engine. */
    public static List<String> js() {
        return logs(JS_ENGINE);
    }
}
