package com.brarora.blendercamera.photoblender.photo.mixture;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the shown one is closed.
 */
class InterstitialCloseListener extends AdListener{
	final CapturedBitmapHolder activity;

	InterstitialCloseListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}	

	@Override
	public void onAdClosed() {
    	activity.loadAd();
    }
}
