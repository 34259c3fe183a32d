/*
 * Loads a full-screen interstitial through Google Mobile Ads and hands the loaded InterstitialAd
 * to the shared NativeAd, which is responsible for showing it. The listener reports failure, fill,
 * opening as an impression and leaving the app as a click, each with a statistics event using
 * ADType.ADMOB. It also tells the application when the ad closes. A static helper works out the
 * hashed device id that the ads SDK takes for test devices.
 */
package com.syrafen.commercialize.ithirdpartyad.interstitial;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import b.a.c.bean.ADType;

import com.allinone.ads.IThirdPartySDK;
import com.allinone.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.le.fly.batmobi.batmobi.Statistics.BatStatisticUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.cocos2dx.javascript.AppApplication;

public class AdmobInterstitialAd implements IThirdPartySDK {

    private static final String SDK_NAME = "am_ins";

    private Context mContext;
    private NativeAd nativeAd;

    public AdmobInterstitialAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        mContext = context;

    }

    @Override
    public void load(final String unitId) {
        Log.i("ContentValues", "load admob_ins: " +unitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        final InterstitialAd interstitialAd = new InterstitialAd(mContext);

        interstitialAd.setAdUnitId(unitId);
        interstitialAd.setAdListener(new AdListener() {
            // Closing is passed to the application, so mContext must be the AppApplication
            // instance; any other Context makes the cast throw ClassCastException when the ad
            // closes.
            @Override
            public void onAdClosed() {
                ((AppApplication) mContext).onIntertitialAdClosed();

            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                Log.i("ContentValues", "load admob_ins 失败: " +errCode);
                // The reason string has no separator, so error code 3 is reported as "errCode3".
                if(nativeAd != null)
                    nativeAd.onSDKFailed("errCode" +errCode);
            }

            public void onAdLeftApplication() {
                nativeAd.onAdClicked();
                BatStatisticUtils.statsAdClickEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
            }

            // Opening the interstitial is what counts as the impression.
            public void onAdOpened() {
                //显示广告
                nativeAd.onAdImpression();
                BatStatisticUtils.statsAdShowEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
                Log.i("ContentValues", "展示admob广告 ");
            }

            @Override
            public void onAdLoaded() {
                //填充
                if (nativeAd != null)
                    nativeAd.onSDKSuccess(interstitialAd);
                BatStatisticUtils.statsAdFillEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
            }
        });
        interstitialAd.loadAd(adRequest);

        //发起请求
        BatStatisticUtils.statsAdRequestEvent(nativeAd.getPlacementId(),unitId, ADType.ADMOB);
    }

    @Override
    public String sdkName() {
        return SDK_NAME;
    }
    /**
     * 手动设置测试设备ID
     */
    void addTestDevice(Context context, AdRequest.Builder builder) {
        String deviceId = getCurrentGoogleAdmobTestDeviceId(context);
        // 给现在使用的这台机器设置
        builder.addTestDevice(deviceId);
    }

    /**
     * 获取admob sdk需要的测试devices的唯一设备ID
     */
    public static String getCurrentGoogleAdmobTestDeviceId(Context context) {
        // When the resolver is null, androidId stays null, isEmpty treats it as empty, and the
        // method returns "emulator". It also returns "emulator" when Build.DEVICE starts with
        // "generic".
        ContentResolver localContentResolver = context.getContentResolver();
        String androidId = localContentResolver == null ? null : Settings.Secure.getString(localContentResolver, Settings.Secure.ANDROID_ID);
        if ((!TextUtils.isEmpty(androidId)) && (!Build.DEVICE.startsWith("generic"))) {
            // The MD5 lookup is tried twice. If both tries throw NoSuchAlgorithmException, the
            // method returns null instead of a fallback id.
            for (int i = 0; i < 2; i++) {
                try {
                    MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
                    localMessageDigest.update(androidId.getBytes());
                    // BigInteger with signum 1 reads the 16 digest bytes as a positive number, and
                    // %032X pads the result back to 32 upper-case hex digits. So a digest whose
                    // first byte is 0x0A still begins with "0A" instead of losing the leading
                    // zero.
                    return String.format(Locale.US, "%032X", new BigInteger(1, localMessageDigest.digest()));
                } catch (NoSuchAlgorithmException ignored) {

                }
            }
            return null;
        }
        return "emulator";
    }
}
