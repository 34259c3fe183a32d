package org.cocos2dx.javascript;

import android.app.Application;

/**
 * The application that the manifest names. It starts the JS bridge; the ad adapters get it as
 * their context and report rewards and closes through it.
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        JS2JAVA.Init(this);
    }

    public void onReward() {
        JS2JAVA.onReward();
    }

    public void onRewardClosed() {
        JS2JAVA.onRewardClosed();
    }

    public void onIntertitialAdClosed() {
        JS2JAVA.onIntertitialAdClosed();
    }
}
