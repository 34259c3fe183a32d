// Stand-in for Batmobi's video SDK: its settings. The stand-in server needs no app id.
package com.videoplay.sdk;

public class ZzVideoConfig {
    public ZzVideoConfig(String appId) {
    }
}
