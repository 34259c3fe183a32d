/*
 * Holds the app keys and ad placement IDs that the ad loading code reads, such as the rewarded
 * video ID used by ThirdPartyUtils.
 */
package com.syrafen.commercialize;

/**
 * App keys and ad placement IDs.
 */
public class BatmobiConstant {

    /**
     * APP的ID
     */
    public static final String BATMOBI_KEY = "BATMOBI_APP_KEY_PLACEHOLDER";

    /**
     * AppsFlyer 的ID
     */
    public static final String APPSFLYER_KEY = "APPSFLYER_DEV_KEY_PLACEHOLDER";

    /**
     * Interstitial插屏广告ID
     */
    public static final String AD_ID_INTERSTITIAL = "";

    /**
     * 横幅广告ID
     */
    public static final String AD_ID_BANNER = "";

    /**
     * 原生广告ID
     */
    public static final String AD_ID_NATIVE = "";

    /**
     * 激励视频广告ID
     */
    public static final String RewardVedioId = "15529_34922";

    /**
     * 复活插屏广告ID
     */
    public static final String ReliveInterleafId = "15529_04867";

    /**
     * Placement ID for the interstitial shown at game end, in the same form as the two IDs above.
     */
    public static final String EndGameInterleafId = "15529_76680";

}
