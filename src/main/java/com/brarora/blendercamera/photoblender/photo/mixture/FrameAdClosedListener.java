/*
 * Has the launcher activity call loadInterstitial whenever an ad is closed, the same role
 * AdClosedListener plays on the share-result screen.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import com.google.android.gms.ads.AdListener;

class FrameAdClosedListener extends AdListener {
    private final LauncherActivity activity;

    FrameAdClosedListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
