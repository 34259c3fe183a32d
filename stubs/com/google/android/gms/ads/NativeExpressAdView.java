// Stand-in for the Google Mobile Ads SDK (AdMob): a Native Express ad view.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
