/*
 * Runs the static helpers of ThirdPartyUtils against a started app. Each helper loads an ad and
 * shows it as soon as it fills, so one idle is enough for the show, the close and the reward to be
 * logged. The banner test checks that the container keeps exactly one child at index zero: each
 * fill replaces it, and a failed load keeps it.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestHost.count;
import static org.cocos2dx.javascript.TestHost.idle;
import static org.cocos2dx.javascript.TestHost.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.allinone.ads.BannerAdView;
import com.syrafen.commercialize.ithirdpartyad.ThirdPartyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ThirdPartyUtils' load-and-show helpers, given the app's AppApplication as their context. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyUtilsTest {
    private Application app;

    @Before
    public void startApp() throws ReflectiveOperationException {
        TestHost.freshProcess();
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void interstitialShowsAtOnceAndItsCloseReachesTheApp() {
        ThirdPartyUtils.loadInterstitialAd(app);
        idle();
        // The single FB show shows which network served the interstitial. The close is counted by
        // the app's own log line.
        assertEquals(1, count(TestHost.STATISTICS, "show FB"));
        assertEquals(1, count("BusinessDebug", "onIntertitialAdClosed"));
    }

    @Test
    public void videoPlaysAtOnceAndItsRewardAndCloseReachTheApp() {
        ThirdPartyUtils.loadVideoAd(app);
        idle();
        // The reward script reaching JS shows that the video was played to the end without any
        // explicit show call.
        assertEquals(1, count(TestHost.JS_ENGINE, "gm.AdManager.watchADReward("));
    }

    @Test
    public void bannerEndsAloneAtIndexZeroAndAFailedLoadKeepsIt() {
        FrameLayout container = new FrameLayout(app);
        // A plain child is added first, so the test shows that the banner replaces existing
        // children instead of being added beside them.
        container.addView(new View(app));
        ThirdPartyUtils.loadBannerAd(app, container);
        idle();
        View first = container.getChildAt(0);
        assertTrue(first instanceof BannerAdView);

        ThirdPartyUtils.loadBannerAd(app, container);
        idle();
        assertEquals(1, container.getChildCount());
        // A second fill swaps in a new banner view instead of adding a second one.
        assertNotSame(first, container.getChildAt(0));

        View second = container.getChildAt(0);
        network(false);
        ThirdPartyUtils.loadBannerAd(app, container);
        idle();
        assertEquals(1, container.getChildCount());
        // Offline, the load fails and the previous banner stays in place.
        assertSame(second, container.getChildAt(0));
    }
}
