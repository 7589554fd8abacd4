/*
 * Hands the ad close event back to the share-result activity, which calls its loadInterstitial
 * method each time an ad is closed.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    private final ShareResultActivity activity;

    AdClosedListener(ShareResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
