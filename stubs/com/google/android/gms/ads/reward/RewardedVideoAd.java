// Stand-in for the Google ads SDK (play-services-ads is not served here): a rewarded video that never loads; its listener is never called from here.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { }
    public void loadAd(String adUnitId, AdRequest request) { }
    /**
     * Always false here; the SDK returns true after a successful load.
     */
    public boolean isLoaded() { return false; }
    public void show() { }
    public void pause() { }
    public void resume() { }
    public void destroy() { }
}
