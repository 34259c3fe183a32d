/*
 * Starts the app by building and setting up AppActivity under Robolectric. It then checks that the
 * application is AppApplication, that startup initialized UnityAds and opened the sign-in screen,
 * and that a JS2JAVA call reaches the JS engine log after the looper idles.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestHost.idle;
import static org.cocos2dx.javascript.TestHost.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The start: the host creates the manifest's application and starts its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestHost.freshProcess();
    }

    @Test
    public void appStartsAndAnswersJs() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();

        assertTrue(activity.getApplication() instanceof AppApplication);
        assertTrue(UnityAds.isInitialized());
        // The sign-in intent shows that the first resume's silent sign-in failed and fell back to
        // the sign-in screen.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        JS2JAVA.shareSuccess();
        idle();
        // The script appears only after the idle, so JS2JAVA hands it to the engine through the
        // main looper.
        assertEquals(Collections.singletonList("gm.AdManager.shareSuccess();"), js());
    }
}
