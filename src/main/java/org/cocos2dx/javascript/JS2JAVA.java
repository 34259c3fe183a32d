/*
 * Static bridge between the cocos game and native ad, analytics and device services. It keeps one
 * reward-video slot and two interstitial slots, relive (type 0) and game over (any other type).
 * Each slot has three parts: a NativeAd request in flight, a loading flag and the ready ad object.
 * The Load methods start a request on the UI thread only when the slot is empty and idle; the
 * request's listener stores the ad object and frees the slot. The Play methods show that object by
 * its concrete type and empty the slot. Results go back to the game as JavaScript evaluated on the
 * GL thread. Init and InitGoogle must run before the other calls, because those calls read the
 * context, the activity and the Google instance.
 */
package org.cocos2dx.javascript;

import FireBase.FirebaseInstance;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.allinone.ads.Ad;
import com.allinone.ads.AdListener;
import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.le.fly.batmobi.ad.facebook.FacebookManager;
import com.le.fly.batmobi.batmobi.BatmobiConfig;
import com.le.fly.batmobi.batmobi.BatmobiSDK;
import com.syrafen.commercialize.BatmobiConstant;
import com.syrafen.commercialize.ithirdpartyad.UnityUtils;
import com.syrafen.commercialize.ithirdpartyad.interstitial.AdmobInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.BatInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.interstitial.FacebookInterstitialAd;
import com.syrafen.commercialize.ithirdpartyad.video.AdmobVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.BatVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.FacebookVideoAd;
import com.syrafen.commercialize.ithirdpartyad.video.UnityVideoAd;
import com.unity3d.ads.UnityAds;
import com.videoplay.sdk.ZzVideoAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JS2JAVA {
    /**
     * Holds the Application set by Init; ad adapters and device lookups use it as their context.
     */
    private static
    Context CurContext = null;

    private static Application CurApplication = null;
    /**
     * Set by InitGoogle; the Load and Play methods post to its UI thread, and the JS callbacks
     * cast it to AppActivity to reach the GL thread.
     */
    private static Activity CurActivity = null;
    private static boolean IsJSInitComplete = false;
    /**
     * True from a successful show until onRewardClosed or onIntertitialAdClosed; while it is true,
     * foreground and background changes are not forwarded to the game.
     */
    private static boolean IsPlayingADS = false;

    /**
     * A non-null value means a reward video is ready to play; RewardVedioAds is only the request
     * in flight, and IsLoadingVedio blocks a second request while it runs.
     */
    private static Object LoadedRewardVedio;

    private static NativeAd RewardVedioAds;
    private static boolean IsLoadingVedio;

    /**
     * Relive slot (type 0); the three GameOver fields below form the slot used for every other
     * type.
     */
    private static NativeAd ReliveInterstitial;
    private static boolean IsLoadingReliveIntertitial;
    private static Object LoadedReliveInterstitial;

    private static NativeAd GameOverInterstitial;
    private static boolean IsLoadingGameOverIntertitial;
    private static Object LoadedGameOverInterstitial;

    /**
     * IsGetReward is set by onReward and read by onRewardClosed; RewardType is the label
     * PlayRewardVedio stores to send back to the game.
     */
    private static boolean IsGetReward;
    private static String RewardType;
    private static
    GoogleInstance mGoogleInstance;

    /**
     * Must run before any load, since the preload methods build their NativeAd objects on
     * CurContext.
     */
    public static void Init(Application application) {
        CurApplication = application;
        CurContext = CurApplication;
        Log.d("TestVedio", "JS2JAVA  Init成功");
        BatmobiSDK.init(application, "YOUR_BATMOBI_APP_ID", new BatmobiConfig.Builder()
                .setAppkey("YOUR_BATMOBI_APP_KEY")
                .build());
        Log.d("BusinessDebug", "kakakakakakloadVideoAd");
    }

    /**
     * Besides setting CurActivity, this starts the Google, Firebase and Unity services; onResume
     * and onActivityResult dereference mGoogleInstance, so they need this call first.
     */
    public static void InitGoogle(Activity activity) {
        CurActivity = activity;
        mGoogleInstance = new GoogleInstance();
        mGoogleInstance.Init(activity);

        FirebaseInstance.GetInstance().Init(activity);
        UnityUtils.initUnity(CurActivity, "YOUR_UNITY_GAME_ID");
    }

    public static void onStart() {
    }

    public static void onStop() {
    }

    public static void onPause() {
    }

    public static void onResume() {
        mGoogleInstance.onResume();
    }

    public static void onDestroy() {
    }

    public static void onForeground() {
        // Events are forwarded only after JSInit, and not while an ad is on screen, so showing an
        // ad does not make the game react as if the app had left the foreground.
        if (IsJSInitComplete && !IsPlayingADS) {
            Log.d("BusinessDebug","onForeground IsJSInitComplete");
            ((AppActivity) CurActivity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // evalString is posted to the GL thread, where the cocos JavaScript engine
                    // runs.
                    Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('game_show');");
                }
            });
        }
    }

    public static void onBackground() {
        if (IsJSInitComplete && !IsPlayingADS) {
            Log.d("BusinessDebug","onBackground IsJSInitComplete" + IsJSInitComplete);
            ((AppActivity) CurActivity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('game_hide');");
                }
            });
        }
    }

    /**
     * This only records the reward; the game hears nothing until the ad closes.
     */
    public static void onReward() {
        Log.d("BusinessDebug","onReward" + RewardType);
        IsGetReward = true;
    }

    /**
     * Example: a completed play with RewardType "coin" runs onReward and then this method, which
     * posts gm.AdManager.watchADReward("coin"); a play with no onReward call posts nothing and
     * only clears IsPlayingADS.
     */
    public static void onRewardClosed() {
        Log.d("BusinessDebug","onRewardClosed" + RewardType + " :" + IsGetReward);
        IsPlayingADS = false;
        if (IsGetReward) {
            ((AppActivity) CurActivity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("gm.AdManager.watchADReward(\"" + RewardType + "\");");
                    // The flag is cleared inside the posted task, after the JS call has run on the
                    // GL thread.
                    IsGetReward = false;
                }
            });
        }
    }

    /**
     * Interstitials bring no reward, so closing one only lets the foreground and background events
     * flow again.
     */
    public static void onIntertitialAdClosed(){
        IsPlayingADS = false;
        Log.d("BusinessDebug","onIntertitialAdClosed");
    }

    public static void onActivityResult(int reqCode, int resCode, Intent data) {
        mGoogleInstance.onActivityResult(reqCode, resCode, data);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static boolean HasAvailableRewardVedio() {
        return LoadedRewardVedio != null;
    }

    /**
     * Same mapping as the load and play methods: 0 selects relive, and any other value selects
     * game over.
     */
    public static boolean HasAvailableIntertitial(int type) {
        if (type == 0) {
            return LoadedReliveInterstitial != null;
        } else {
            return LoadedGameOverInterstitial != null;
        }
    }

    /**
     * Runs on the UI thread once LoadRewardVedio has claimed the slot. The four video adapters are
     * handed to the NativeAd in this order. Both outcomes clear IsLoadingVedio and RewardVedioAds
     * so that a later load can start; an error leaves LoadedRewardVedio null.
     */
    private static void PreloadAdsVideo() {
        RewardVedioAds = new NativeAd(CurContext, BatmobiConstant.RewardVedioId);
        RewardVedioAds.setThirdPartySDKs(
                new AdmobVideoAd(CurContext, RewardVedioAds),
                new BatVideoAd(CurContext, RewardVedioAds),
                new UnityVideoAd(CurContext, RewardVedioAds, null),
                new FacebookVideoAd(CurContext, RewardVedioAds)

        ).setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, String error) {
                Log.e("BusinessDebug", "loadVideoAd error:" + error);
                IsLoadingVedio = false;
                RewardVedioAds = null;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("BusinessDebug", "loadVideoAd onAdLoaded:");
                // The ad object must be read before RewardVedioAds is set to null two lines below.
                LoadedRewardVedio = RewardVedioAds.getAdObject();
                IsLoadingVedio = false;
                RewardVedioAds = null;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        RewardVedioAds.loadAd();

    }

    /**
     * Same flow as PreloadAdsVideo for one interstitial slot, with Facebook, AdMob and Batmobi
     * adapters in that order.
     */
    private static void PreloadAdsIntertitial(int type) {
        if (type == 0) {
            ReliveInterstitial = new NativeAd(CurContext, BatmobiConstant.ReliveInterleafId);
            ReliveInterstitial.setThirdPartySDKs(
                    new FacebookInterstitialAd(CurContext, ReliveInterstitial),
                    new AdmobInterstitialAd(CurContext, ReliveInterstitial),
                    new BatInterstitialAd(CurContext, ReliveInterstitial)
            ).setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, String error) {
                    Log.e("BusinessDebug", "loadInterstitialAd error:" + error);
                    IsLoadingReliveIntertitial = false;
                    ReliveInterstitial = null;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("BusinessDebug", "loadInterstitialAd onAdLoaded:");
                    // The object is read into a local first, because ReliveInterstitial is set to
                    // null on the next line.
                    Object object = ReliveInterstitial.getAdObject();
                    ReliveInterstitial = null;
                    LoadedReliveInterstitial = object;
                    IsLoadingReliveIntertitial = false;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            ReliveInterstitial.loadAd();
        } else {
            GameOverInterstitial = new NativeAd(CurContext, BatmobiConstant.EndGameInterleafId);
            GameOverInterstitial.setThirdPartySDKs(
                    new FacebookInterstitialAd(CurContext, GameOverInterstitial),
                    new AdmobInterstitialAd(CurContext, GameOverInterstitial),
                    new BatInterstitialAd(CurContext, GameOverInterstitial)
            ).setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, String error) {
                    Log.e("BusinessDebug", "loadInterstitialAd error:" + error);
                    IsLoadingGameOverIntertitial = false;
                    GameOverInterstitial = null;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("BusinessDebug", "loadInterstitialAd onAdLoaded:");
                    LoadedGameOverInterstitial = GameOverInterstitial.getAdObject();
                    IsLoadingGameOverIntertitial = false;
                    GameOverInterstitial = null;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            GameOverInterstitial.loadAd();
        }
    }

    public static void LoadRewardVedio() {
        Log.d("BusinessDebug", "LoadedRewardVedioCheck   ");
        // The flag is set on the calling thread before the post, so a second call made before the
        // UI thread runs finds the slot busy and starts nothing; a ready video also blocks a
        // reload.
        if (LoadedRewardVedio == null && !IsLoadingVedio) {
            if (LoadedRewardVedio == null) {
                IsLoadingVedio = true;
                Log.d("BusinessDebug", "LoadedRewardVedio");
                CurActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        PreloadAdsVideo();
                    }
                });
            }
        }
    }

    public static void LoadIntertitial(final int _Type) {
        if (_Type == 0) {
            // Each type has its own loaded and loading state, so a relive load and a game-over
            // load can run together.
            if (LoadedReliveInterstitial == null && !IsLoadingReliveIntertitial) {
                if (LoadedReliveInterstitial == null) {
                    IsLoadingReliveIntertitial = true;
                    Log.d("BusinessDebug", "LoadedReliveInterstitial");
                    CurActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            PreloadAdsIntertitial(_Type);
                        }
                    });
                }
            }
        } else {
            if (LoadedGameOverInterstitial == null && !IsLoadingGameOverIntertitial) {
                if (LoadedGameOverInterstitial == null) {
                    IsLoadingGameOverIntertitial = true;
                    Log.d("BusinessDebug", "LoadedGameOverInterstitial");
                    CurActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            PreloadAdsIntertitial(_Type);
                        }
                    });
                }
            }
        }

    }

    public static void PlayRewardVedio(final String _RewardType) {
        Log.d("TestVedio", "PlayRewardVedio");
        CurActivity.runOnUiThread(new Runnable() {
            public void run() {
                // The reward state is reset for this play, and RewardType is saved for
                // onRewardClosed to send back.
                IsGetReward = false;
                RewardType = _RewardType;
                if (LoadedRewardVedio != null) {
                    // Each type of ad object is shown in its own way; IsPlayingADS is set only
                    // when a branch matches, so an object of any other type is never shown.
                    if(LoadedRewardVedio instanceof RewardedVideoAd){
                        ((RewardedVideoAd)LoadedRewardVedio).show();
                        IsPlayingADS = true;
                    } else if (LoadedRewardVedio instanceof com.facebook.ads.RewardedVideoAd) {
                        ((com.facebook.ads.RewardedVideoAd) LoadedRewardVedio).show();
                        IsPlayingADS = true;
                    } else if (LoadedRewardVedio instanceof ZzVideoAd){
                        ((ZzVideoAd)LoadedRewardVedio).playAd(CurContext);
                        IsPlayingADS = true;
                    }else if (LoadedRewardVedio instanceof UnityVideoAd){
                        // The placement id here is the one the Unity adapter parsed during load.
                        UnityAds.show(CurActivity,((UnityVideoAd) LoadedRewardVedio).mPlacementId);
                        IsPlayingADS = true;
                    }

                }
                // The slot is cleared even when nothing was shown, so LoadRewardVedio must be
                // called again before the next play.
                LoadedRewardVedio = null;
            }
        });
    }

    public static void PlayStaticInterlea(final int _Type) {
        CurActivity.runOnUiThread(new Runnable() {
            public void run() {
                Object CurIntertitial;
                if (_Type == 0) {
                    CurIntertitial = LoadedReliveInterstitial;
                } else {
                    CurIntertitial = LoadedGameOverInterstitial;
                }
                if(CurIntertitial != null){
                    if (CurIntertitial instanceof InterstitialAd){
                        ((InterstitialAd)CurIntertitial).show();
                        IsPlayingADS = true;
                    } else if (CurIntertitial instanceof com.facebook.ads.InterstitialAd){
                        // AdChoices is enabled through FacebookManager just before a Facebook
                        // interstitial is shown.
                        FacebookManager.addAdChoicesEnable();
                        ((com.facebook.ads.InterstitialAd)CurIntertitial).show();
                        IsPlayingADS = true;
                    } else if (CurIntertitial instanceof com.allinone.ads.InterstitialAd){
                       ((com.allinone.ads.InterstitialAd) CurIntertitial).show();
                        IsPlayingADS = true;
                    }
                }
                // As with the reward video, the slot for this type is emptied whether or not an ad
                // was shown.
                if (_Type == 0) {
                    LoadedReliveInterstitial = null;
                } else {
                    LoadedGameOverInterstitial = null;
                }
                Log.d("TestVedio", "PlayStaticInterlea：" + _Type);
            }
        });
    }
    public static void PlayVedioInterlea() {
        Log.d("TestVedio", "PlayVedioInterlea");
    }

    public static void JSInit() {
        // Until this runs, onForeground and onBackground send nothing to the game.
        IsJSInitComplete = true;
    }

    public static void PlayBanner() {
    }

    public static void initGame() {

    }
    public static void gameStartLevel(String level) {

    }

    public static void updateScore(Integer score) {

    }

    public static void gameOver(){

    }

    public static void showLeaderboad() {

    }

    public static void UMEvent(String eventId){

    }

    /**
     * Example: "level:start" logs event "level" with "start"; "level:start:3" passes all three
     * parts, and any parts after the third are ignored. String.split drops trailing empty strings,
     * so "level:" yields one part and only the error is logged.
     */
    public static void logEvent(String content){
        String[] Pars = content.split(":");
        Log.e("FireBase", content);
        if(Pars.length < 2){
            Log.e("FireBase", "参数长度错误");
        }else if(Pars.length == 2){
            FirebaseInstance.GetInstance().logEvent(Pars[0], Pars[1]);
        }else{
            FirebaseInstance.GetInstance().logEvent(Pars[0], Pars[1], Pars[2]);
        }
    }

    public static void ShareTitle(final String title,final String Content,final String Url){

    }

    public static void ShareScreenShot(final String URl){

    }

    /**
     * Both identifiers come from the same getDeviceId value.
     */
    public static String getIDFV(){
        return getDeviceId(CurContext);
    }

    public static String getIDFA(){
        return getDeviceId(CurContext);
    }

    /**
     * The result always starts with "a", followed by "imei" plus the IMEI or, failing that, "sn"
     * plus the SIM serial. Example: if there is no IMEI and the SIM serial is 123, it returns
     * "asn123". If neither is available, or if an exception is thrown (for example when the
     * permission is missing), it returns just "a".
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {
            //IMEI（imei）
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                Log.d("TestVedio",deviceId.toString());
                return deviceId.toString();
            }

            //序列号（sn）
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                Log.d("TestVedio",deviceId.toString());
                return deviceId.toString();
            }

        } catch (Exception e) {
        }
        Log.d("TestVedio",deviceId.toString());
        return deviceId.toString();
    }

    public static void shareSuccess() {
        ((AppActivity) CurActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("gm.AdManager.shareSuccess();");
            }
        });
    }

    public static void vibrate (int time){
        Vibrator vibrator = (Vibrator)CurActivity.getSystemService(Context.VIBRATOR_SERVICE);
        // time is in milliseconds and is widened to the long that Vibrator.vibrate takes.
        vibrator.vibrate(time);
    }
}
