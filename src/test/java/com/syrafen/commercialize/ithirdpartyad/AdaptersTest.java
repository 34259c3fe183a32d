/*
 * Tests each ad adapter on its own inside a NativeAd holder, with the test's application as its
 * context. For each adapter in the load tests, a load with network must fill, hand on the
 * network's own ad object and log one request and one fill statistic. A load without network must
 * then report a single error and leave no ad. Other tests show video rewards and interstitial
 * closes reaching JS or the app's log, the readiness rules of UnityVideoAd, the readers and
 * destroy of CAdmobAdvancedNativeAd, and the AdMob test device id. Results are read back from
 * ShadowLog entries by tag.
 */
package com.syrafen.commercialize.ithirdpartyad;

import static org.cocos2dx.javascript.TestHost.count;
import static org.cocos2dx.javascript.TestHost.idle;
import static org.cocos2dx.javascript.TestHost.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.provider.Settings;

import b.a.c.bean.ADType;

import com.allinone.ads.Ad;
import com.allinone.ads.AdListener;
import com.allinone.ads.BannerAdView;
import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.le.fly.batmobi.batmobi.ui.custom.CAdmobAdvancedNativeAd;
import com.syrafen.commercialize.ithirdpartyad.banner.AdmobBannerAd;
import com.syrafen.commercialize.ithirdpartyad.banner.BatBannerAd;
import com.syrafen.commercialize.ithirdpartyad.banner.FacebookBannerAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.AdmobInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.BatInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.FacebookInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.snative.AdmobAdvancedNativeAd;
import com.syrafen.commercialize.ithirdpartyad.snative.AdmobNativeAd;
import com.syrafen.commercialize.ithirdpartyad.snative.BatNativeAd;
import com.syrafen.commercialize.ithirdpartyad.snative.FacebookNativeAd;
import com.syrafen.commercialize.ithirdpartyad.video.AdmobVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.BatVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.FacebookVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.UnityVideoAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.videoplay.sdk.ZzVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Each adapter alone in a NativeAd, as JS2JAVA and ThirdPartyUtils use them, with the app's
 * AppApplication as its context.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The current test's application, which the adapters take as their context.
     */
    private Application app;
    /**
     * Callbacks that the latest load's listener received, in arrival order. load clears it first,
     * so each assertion sees only one load.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * freshProcess clears static state left by earlier tests before the application is read.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestHost.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a holder for placementId, lets the factory wrap that same holder in an adapter, and
     * attaches a listener that records each callback into heard. It then loads and lets the main
     * looper run for a minute, so fills and errors that arrive later are in heard when it returns.
     */
    private NativeAd load(String placementId, Function<NativeAd, IThirdPartySDK> adapter) {
        heard.clear();
        final NativeAd holder = new NativeAd(app, placementId);
        holder.setThirdPartySDKs(adapter.apply(holder)).setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, String error) {
                heard.add("error " + error);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                heard.add("loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                heard.add("clicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                heard.add("impression");
            }
        });
        holder.loadAd();
        // Without this idle, callbacks that arrive later on the main looper would not have run
        // yet, and heard would still be empty.
        idle();
        return holder;
    }

    /**
     * Loads once with the network and once without; returns the loaded object. A null type means
     * the adapter keeps no statistics.
     */
    private Object assertFillsThenFails(ADType type, Class<?> adClass, String placementId,
                                        Function<NativeAd, IThirdPartySDK> adapter) {
        // Clears earlier log entries, so the statistics counts below see this load only.
        ShadowLog.clear();
        NativeAd holder = load(placementId, adapter);
        assertEquals(Collections.singletonList("loaded"), heard);
        Object loaded = holder.getAdObject();
        // The failure message is the expected class name, so a failure shows which adapter handed
        // on the wrong type.
        assertTrue(adClass.getName(), adClass.isInstance(loaded));
        // The holder must expose the network's object, not itself.
        assertNotSame(holder, loaded);
        if (type != null) {
            // The trailing space makes the prefix match the type name exactly, and not a longer
            // name that starts with it.
            assertEquals(1, count(TestHost.STATISTICS, "request " + type + " "));
            assertEquals(1, count(TestHost.STATISTICS, "fill " + type + " "));
        }

        // The network is restored right after the offline load, before any assertion can fail, so
        // the rest of the test loads online again.
        network(false);
        holder = load(placementId, adapter);
        network(true);
        // Offline, exactly one callback must arrive, and it must be an error. No statistics are
        // checked for this load.
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("error"));
        assertNull(holder.getAdObject());
        return loaded;
    }

    @Test
    public void videoAdaptersHandOnTheirVideoAndItsRewardAndCloseReachTheApp() {
        // Building AppActivity initializes UnityAds, which the Unity load below needs in order to
        // fill, and gives UnityAds.show an activity.
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Object admob = assertFillsThenFails(ADType.ADMOB, RewardedVideoAd.class, "v", h -> new AdmobVideoAd(app, h));
        Object bat = assertFillsThenFails(ADType.BATMOBI, ZzVideoAd.class, "v", h -> new BatVideoAd(app, h));
        Object facebook = assertFillsThenFails(ADType.FB, com.facebook.ads.RewardedVideoAd.class, "v",
                h -> new FacebookVideoAd(app, h));
        // The Unity adapter is its own loaded object, and it fills only for the "game&video"
        // placement id used here.
        Object unity = assertFillsThenFails(ADType.UNITY, UnityVideoAd.class, "game&video", h -> new UnityVideoAd(app, h, null));

        ((RewardedVideoAd) admob).show();
        ((ZzVideoAd) bat).playAd(app);
        ((com.facebook.ads.RewardedVideoAd) facebook).show();
        // The loaded UnityVideoAd carries the placement id that UnityAds.show needs.
        UnityAds.show(activity, ((UnityVideoAd) unity).mPlacementId);
        // Rewards arrive while the looper idles, after the show calls return. Clearing here drops
        // the load-time log lines without losing any reward.
        ShadowLog.clear();
        idle();
        // One reward script for each of the four networks must reach JS.
        assertEquals(4, count(TestHost.JS_ENGINE, "gm.AdManager.watchADReward("));
    }

    @Test
    public void interstitialAdaptersHandOnTheirAdAndItsCloseReachesTheApp() {
        Object admob = assertFillsThenFails(ADType.ADMOB, InterstitialAd.class, "i", h -> new AdmobInterstitialAd(app, h));
        Object bat = assertFillsThenFails(ADType.BATMOBI, com.allinone.ads.InterstitialAd.class, "i",
                h -> new BatInterstitialAd(app, h));
        Object facebook = assertFillsThenFails(ADType.FB, com.facebook.ads.InterstitialAd.class, "i",
                h -> new FacebookInterstitialAd(app, h));

        ((InterstitialAd) admob).show();
        ((com.allinone.ads.InterstitialAd) bat).show();
        ((com.facebook.ads.InterstitialAd) facebook).show();
        // Closes arrive during the idle that follows, so only they are counted after this clear.
        ShadowLog.clear();
        idle();
        // Closes are counted by the app's BusinessDebug line, one for each interstitial network.
        assertEquals(3, count("BusinessDebug", "onIntertitialAdClosed"));
    }

    @Test
    public void bannerAdaptersHandOnTheirView() {
        assertFillsThenFails(ADType.ADMOB, AdView.class, "b", h -> new AdmobBannerAd(app, h));
        assertFillsThenFails(ADType.BATMOBI, BannerAdView.class, "b", h -> new BatBannerAd(app, h));
        assertFillsThenFails(ADType.FB, com.facebook.ads.AdView.class, "b", h -> new FacebookBannerAd(app, h));
    }

    @Test
    public void nativeAdaptersHandOnTheirAd() {
        assertFillsThenFails(ADType.ADMOB, NativeContentAd.class, "n", h -> new AdmobAdvancedNativeAd(app, h));
        // The ADMOB statistics type covers both the advanced native adapter and the express native
        // adapter.
        assertFillsThenFails(ADType.ADMOB, NativeExpressAdView.class, "n", h -> new AdmobNativeAd(app, h));
        // The BATMOBI native adapter hands on another NativeAd, the holder's own type, but a
        // different instance from its holder.
        assertFillsThenFails(ADType.BATMOBI, NativeAd.class, "n", h -> new BatNativeAd(app, h));
        // A holder that has already loaded is passed to a second adapter, which loads its own unit
        // id. Its statistics lines then carry the type, the placement id and that unit id, e.g.
        // "request BATMOBI n bat-unit".
        NativeAd holder = load("n", h -> new BatNativeAd(app, h));
        ShadowLog.clear();
        new BatNativeAd(app, holder).load("bat-unit");
        idle();
        assertEquals(Arrays.asList("request BATMOBI n bat-unit", "fill BATMOBI n bat-unit"),
                TestHost.logs(TestHost.STATISTICS));
        // FacebookNativeAd is the only adapter in these tests that is given an activity rather
        // than the application.
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertFillsThenFails(ADType.FB, com.facebook.ads.NativeAd.class, "n", h -> new FacebookNativeAd(activity, h));
        assertFillsThenFails(null, NativeContentAd.class, "n", h -> new CAdmobAdvancedNativeAd(app, h, null));
    }

    @Test
    public void unityVideoFillsOnlyOnceUnityAdsIsInitializedAndForAGamePlacementIdAndRewardsOnlyACompletedPlay()
            throws ReflectiveOperationException {
        // No activity has been built yet, so UnityAds is not initialized and the load fails with
        // that error.
        load("game&video", h -> new UnityVideoAd(app, h, null));
        assertEquals(Collections.singletonList("error UnityAds no initialized"), heard);

        // Building the activity initializes UnityAds for the loads that follow.
        Robolectric.buildActivity(AppActivity.class).setup();
        // Even after initialization, this placement id gets "no ready" instead of a fill.
        load("15529_34922", h -> new UnityVideoAd(app, h, null));
        assertEquals(Collections.singletonList("error UnityAds no ready"), heard);

        // An empty placement id gives no callback at all, neither loaded nor error.
        load("", h -> new UnityVideoAd(app, h, null));
        assertEquals(Collections.emptyList(), heard);

        // Only the game placement id fills once UnityAds is initialized.
        load("game&video", h -> new UnityVideoAd(app, h, null));
        assertEquals(Collections.singletonList("loaded"), heard);

        // Reads the listener that UnityAds holds in its private static sListener, so the test can
        // report a finish directly.
        Field listener = UnityAds.class.getDeclaredField("sListener");
        listener.setAccessible(true);
        ShadowLog.clear();
        ((IUnityAdsListener) listener.get(null)).onUnityAdsFinish("video", UnityAds.FinishState.SKIPPED);
        idle();
        // A SKIPPED finish sends no script to JS, so only a completed play rewards.
        assertEquals(Collections.emptyList(), TestHost.js());
    }

    /**
     * Builds an Image whose only answer is the given URI, for the reader tests.
     */
    private static com.google.android.gms.ads.formats.NativeAd.Image image(final String uri) {
        return new com.google.android.gms.ads.formats.NativeAd.Image() {
            @Override
            public Uri getUri() {
                return Uri.parse(uri);
            }
        };
    }

    /**
     * Records which of the two test ads below had destroy called, in call order.
     */
    private final List<String> destroyed = new ArrayList<>();

    /**
     * App-install ad with an icon, two images and a 4.5 rating. The cover reader must pick the
     * first of the images.
     */
    private final NativeAppInstallAd installAd = new NativeAppInstallAd() {
        @Override
        public CharSequence getHeadline() {
            return "Glass";
        }

        @Override
        public CharSequence getBody() {
            return "Bounce it";
        }

        @Override
        public CharSequence getCallToAction() {
            return "Install";
        }

        @Override
        public Image getIcon() {
            return image("http://ads.test/icon.png");
        }

        @Override
        public List<Image> getImages() {
            return Arrays.asList(image("http://ads.test/cover.png"), image("http://ads.test/2.png"));
        }

        @Override
        public Double getStarRating() {
            return 4.5;
        }

        @Override
        public void destroy() {
            destroyed.add("install");
        }
    };

    /**
     * Content ad with a logo instead of an icon and no star rating. The readers must use the logo
     * as the icon URL and return 0 for the rating.
     */
    private final NativeContentAd contentAd = new NativeContentAd() {
        @Override
        public CharSequence getHeadline() {
            return "News";
        }

        @Override
        public CharSequence getBody() {
            return "Read it";
        }

        @Override
        public CharSequence getCallToAction() {
            return "Open";
        }

        @Override
        public Image getLogo() {
            return image("http://ads.test/logo.png");
        }

        @Override
        public List<Image> getImages() {
            return Collections.singletonList(image("http://ads.test/photo.png"));
        }

        @Override
        public void destroy() {
            destroyed.add("content");
        }
    };

    @Test
    public void cAdmobReadersReadAppInstallAndContentAdsAndNothingElse() {
        Object other = "not an ad";
        // Each reader is tried on an install ad, a content ad and a plain string, and the string
        // must give null.
        assertEquals(Arrays.asList("Glass", "News", null), Arrays.asList(CAdmobAdvancedNativeAd.getAdTitle(installAd),
                CAdmobAdvancedNativeAd.getAdTitle(contentAd), CAdmobAdvancedNativeAd.getAdTitle(other)));
        assertEquals(Arrays.asList("Bounce it", "Read it", null), Arrays.asList(CAdmobAdvancedNativeAd.getAdBody(installAd),
                CAdmobAdvancedNativeAd.getAdBody(contentAd), CAdmobAdvancedNativeAd.getAdBody(other)));
        assertEquals(Arrays.asList("Install", "Open", null), Arrays.asList(CAdmobAdvancedNativeAd.getAdCallToAction(installAd),
                CAdmobAdvancedNativeAd.getAdCallToAction(contentAd), CAdmobAdvancedNativeAd.getAdCallToAction(other)));
        assertEquals(Arrays.asList("http://ads.test/icon.png", "http://ads.test/logo.png", null), Arrays.asList(
                CAdmobAdvancedNativeAd.getIconUrl(installAd), CAdmobAdvancedNativeAd.getIconUrl(contentAd),
                CAdmobAdvancedNativeAd.getIconUrl(other)));
        assertEquals(Arrays.asList("http://ads.test/cover.png", "http://ads.test/photo.png", null), Arrays.asList(
                CAdmobAdvancedNativeAd.getCoverUrl(installAd), CAdmobAdvancedNativeAd.getCoverUrl(contentAd),
                CAdmobAdvancedNativeAd.getCoverUrl(other)));
        // The rating comes back as a float. The install ad's 4.5 passes through, while the content
        // ad and the string both give 0f.
        assertEquals(Arrays.asList(4.5f, 0f, 0f), Arrays.asList(CAdmobAdvancedNativeAd.getStoreRating(installAd),
                CAdmobAdvancedNativeAd.getStoreRating(contentAd), CAdmobAdvancedNativeAd.getStoreRating(other)));
    }

    @Test
    public void cAdmobDestroyRunsTheAdsDestroyOnTheMainLooper() {
        CAdmobAdvancedNativeAd.destroy(installAd);
        CAdmobAdvancedNativeAd.destroy(contentAd);
        CAdmobAdvancedNativeAd.destroy("not an ad");
        // destroy only posts the work, so nothing has run before the main looper idles.
        assertEquals(Collections.emptyList(), destroyed);
        idle();
        // The destroys run in call order, and the string gets no destroy.
        assertEquals(Arrays.asList("install", "content"), destroyed);
    }

    @Test
    public void admobTestDeviceIdIsTheAndroidIdsMd5ElseEmulator() {
        // The expected id is the uppercase hex MD5 of the ANDROID_ID set here.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android94");
        assertEquals("00AE677A353F8DFEC3F09B7F179EB975", AdmobInterstitialAd.getCurrentGoogleAdmobTestDeviceId(app));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // With no ANDROID_ID set, the method returns "emulator" instead of a hash.
        assertEquals("emulator", AdmobInterstitialAd.getCurrentGoogleAdmobTestDeviceId(app));
    }
}
