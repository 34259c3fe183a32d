/*
 * Passes each lifecycle callback, activity result and permission result of the game's activity to
 * a static JS2JAVA hook, in each case after the superclass call. onCreate hands the activity
 * itself to JS2JAVA.InitGoogle. onStart and onStop each fire two hooks, the start or stop one
 * before the foreground or background one.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's only activity. It hands its lifecycle to JS2JAVA, which tells JS when the game goes
 * to the foreground or the background.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JS2JAVA.InitGoogle(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        JS2JAVA.onStart();
        // The foreground and background hooks run only from onStart and onStop, not from onResume
        // and onPause.
        JS2JAVA.onForeground();
    }

    @Override
    protected void onStop() {
        super.onStop();
        JS2JAVA.onStop();
        JS2JAVA.onBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JS2JAVA.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JS2JAVA.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JS2JAVA.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JS2JAVA.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        JS2JAVA.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
