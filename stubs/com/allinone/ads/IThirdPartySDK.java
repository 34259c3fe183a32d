// Stand-in for the all-in-one ad mediation SDK: an ad network adapter that a NativeAd tries.
package com.allinone.ads;

public interface IThirdPartySDK {
    void load(String placementId);

    String sdkName();
}
