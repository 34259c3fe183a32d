// Stand-in for Batmobi's video SDK: its settings.
package com.videoplay.sdk;

public class ZzVideoConfig {
    private final String mAppId;

    public ZzVideoConfig(String appId) {
        mAppId = appId;
    }
}
