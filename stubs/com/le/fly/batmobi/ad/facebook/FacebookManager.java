// Stand-in for the Batmobi SDK's Audience Network helper.
package com.le.fly.batmobi.ad.facebook;

public final class FacebookManager {
    private FacebookManager() {
    }

    /** The stand-in Audience Network ads draw no AdChoices icon, so there is nothing to enable. */
    public static void addAdChoicesEnable() {
    }
}
