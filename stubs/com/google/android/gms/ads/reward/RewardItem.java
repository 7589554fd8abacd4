// Stand-in for the Google ads SDK (play-services-ads is not served here): the reward a rewarded video grants.
package com.google.android.gms.ads.reward;

/**
 * Empty here; the SDK's RewardItem has getType and getAmount.
 */
public interface RewardItem {
}
