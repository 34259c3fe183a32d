// Stand-in for Batmobi's video SDK: how a played video ended.
package com.videoplay.sdk;

public class AdResult {
}
