/*
 * Keeps one shared analytics wrapper that sends each event to Firebase Analytics. Init must run
 * before either logEvent, since it sets the client they use. Each logEvent sends one string pair
 * in a Bundle under the event name.
 */
package FireBase;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the game's analytics events to Firebase Analytics.
 */
public class FirebaseInstance {
    private static FirebaseInstance sInstance;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseInstance GetInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstance();
        }
        return sInstance;
    }

    public void Init(Activity activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    public void logEvent(String event, String value) {
        // The value goes under the fixed key "value", so logEvent("level", "3") sends event level
        // with value=3.
        logEvent(event, "value", value);
    }

    public void logEvent(String event, String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        mFirebaseAnalytics.logEvent(event, params);
    }
}
