// Stand-in for the Google Mobile Ads SDK (AdMob): the reward that a rewarded video grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
