/*
 * Callbacks for rewarded video closing and reward events, keyed by placement.
 */
package com.syrafen.commercialize.ithirdpartyad;

public interface IThirdPartySDKListener {
    void onRewardedVideoClosed(String placementId);

    void onVideoRewarded(String placementId);
}
