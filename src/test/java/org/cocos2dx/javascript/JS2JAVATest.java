/*
 * Starts the app through AppActivity after freshProcess before each test, then drives JS2JAVA's
 * static entry points as the game would. Results are read from the main looper, from ShadowLog
 * tags and from Robolectric shadows. The tests cover the reward video and interstitial slots,
 * foreground and background events, analytics, device ids, vibration and Google sign-in.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestHost.count;
import static org.cocos2dx.javascript.TestHost.idle;
import static org.cocos2dx.javascript.TestHost.js;
import static org.cocos2dx.javascript.TestHost.logs;
import static org.cocos2dx.javascript.TestHost.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.telephony.TelephonyManager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Arrays;
import java.util.Collections;

/** The JS game's calls into JS2JAVA, with the app started as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class JS2JAVATest {
    /**
     * The script that JS must receive once when a video played with the reward name "coin" pays
     * out.
     */
    private static final String REWARD_JS = "gm.AdManager.watchADReward(\"coin\");";

    private ActivityController<AppActivity> controller;

    @Before
    public void startApp() throws ReflectiveOperationException {
        TestHost.freshProcess();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
    }

    /**
     * Pause and stop, then restart and resume, which runs onStop and onStart and so JS2JAVA's
     * background and foreground hooks.
     */
    private void backgroundAndForeground() {
        controller.pause().stop();
        controller.restart().resume();
        idle();
    }

    @Test
    public void rewardVideoRewardsJsOnceAndEmptiesTheSlot() {
        JS2JAVA.LoadRewardVedio();
        idle();
        assertTrue(JS2JAVA.HasAvailableRewardVedio());

        JS2JAVA.PlayRewardVedio("coin");
        idle();
        assertEquals(Collections.singletonList(REWARD_JS), js());
        // Playing empties the slot, so JS must load again before the next video.
        assertFalse(JS2JAVA.HasAvailableRewardVedio());
    }

    @Test
    public void failedRewardVideoLoadLetsALaterLoadFill() {
        // The failed offline load must leave the slot free, so the later load runs and fills.
        network(false);
        JS2JAVA.LoadRewardVedio();
        idle();
        assertFalse(JS2JAVA.HasAvailableRewardVedio());

        network(true);
        JS2JAVA.LoadRewardVedio();
        idle();
        assertTrue(JS2JAVA.HasAvailableRewardVedio());
    }

    @Test
    public void rewardVideoLoadWhileLoadingStartsNoSecondLoad() {
        JS2JAVA.LoadRewardVedio();
        // The second call comes before the first load finishes and must not start another request,
        // so only one ADMOB request is logged.
        JS2JAVA.LoadRewardVedio();
        idle();
        assertEquals(1, count(TestHost.STATISTICS, "request ADMOB"));
    }

    @Test
    public void interstitialSlotsPlayApartAndTheirCloseReachesTheApp() {
        JS2JAVA.LoadIntertitial(0);
        JS2JAVA.LoadIntertitial(1);
        idle();
        assertTrue(JS2JAVA.HasAvailableIntertitial(0));
        // Index 7 is served by slot 1: after it plays, slot 0 still holds its ad and slot 1 is
        // empty.
        assertTrue(JS2JAVA.HasAvailableIntertitial(7));

        JS2JAVA.PlayStaticInterlea(7);
        idle();
        assertTrue(JS2JAVA.HasAvailableIntertitial(0));
        assertFalse(JS2JAVA.HasAvailableIntertitial(1));
        assertEquals(1, count("BusinessDebug", "onIntertitialAdClosed"));

        // Slot 1 is now empty, so this play shows nothing. The close count stays at one, and the
        // single FB show is the one from index 7.
        JS2JAVA.PlayStaticInterlea(1);
        idle();
        assertEquals(1, count("BusinessDebug", "onIntertitialAdClosed"));
        assertEquals(1, count(TestHost.STATISTICS, "show FB"));
    }

    @Test
    public void foregroundAndBackgroundReachJsAfterJsInitAndNotDuringAnAd() {
        backgroundAndForeground();
        // Before JSInit, nothing reaches JS even though the app went to the background and came
        // back.
        assertEquals(Collections.emptyList(), js());

        JS2JAVA.JSInit();
        backgroundAndForeground();
        // After JSInit, one pass sends one hide script and then one show script.
        assertEquals(Arrays.asList("cc.game.emit('game_hide');", "cc.game.emit('game_show');"), js());

        JS2JAVA.LoadIntertitial(0);
        idle();
        // While the interstitial plays, the background and foreground pass sends nothing, so the
        // log still holds just the two earlier scripts.
        JS2JAVA.PlayStaticInterlea(0);
        backgroundAndForeground();
        assertEquals(2, js().size());
    }

    @Test
    public void logEventSendsTheFirstTwoPartsToAnalytics() {
        // The message is split on colons. "level:3" logs level with value=3, "x:1:2:9" logs x with
        // 1=2 and drops the rest, and a single part like "x" logs nothing.
        JS2JAVA.logEvent("level:3");
        JS2JAVA.logEvent("x:1:2:9");
        JS2JAVA.logEvent("x");
        assertEquals(Arrays.asList("level value=3", "x 1=2"), logs(TestHost.ANALYTICS));
    }

    @Test
    public void deviceIdIsImeiElseSimSerialElseA() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // Across the three getters, the id is "aimei" plus the device id, else "asn" plus the SIM
        // serial, and just "a" once the phone-state permission is withdrawn.
        phone.setDeviceId("356938035643809");
        phone.setSimSerialNumber("8901260");
        assertEquals("aimei356938035643809", JS2JAVA.getIDFV());

        phone.setDeviceId(null);
        assertEquals("asn8901260", JS2JAVA.getIDFA());

        phone.setDeviceId("356938035643809");
        phone.setReadPhoneStatePermission(false);
        assertEquals("a", JS2JAVA.getDeviceId(app));
    }

    @Test
    public void vibrateRunsTheVibratorForTheGivenTime() {
        JS2JAVA.vibrate(200);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void signInScreenSignsThePlayerInAndTheNextResumeIsSilent() {
        ShadowActivity activity = shadowOf(controller.get());
        // The setup resume already started the sign-in screen, and its intent is answered here
        // with RESULT_OK and an account name.
        Intent screen = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(screen, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com"));
        assertEquals(Collections.singletonList("signed in: player@example.com"), logs("GoogleInstance"));

        // Once the player is signed in, a later resume signs in silently and starts no further
        // screen.
        controller.pause().resume();
        idle();
        assertNull(activity.getNextStartedActivityForResult());
    }

    @Test
    public void cancelledSignInLeavesThePlayerSignedOut() {
        ShadowActivity activity = shadowOf(controller.get());
        // A cancelled screen logs one failure. The next resume's silent sign-in fails again and
        // reopens the screen.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, count("GoogleInstance", "sign-in failed"));

        controller.pause().resume();
        idle();
        assertNotNull(activity.getNextStartedActivityForResult());
    }
}
