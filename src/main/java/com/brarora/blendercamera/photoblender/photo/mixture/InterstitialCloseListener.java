package com.brarora.blendercamera.photoblender.photo.mixture;

import com.google.android.gms.ads.AdListener;

/**
 * Resumes the activity's flow once the interstitial ad is closed.
 */
class InterstitialCloseListener extends AdListener{
	final CapturedBitmapHolder activity;

	InterstitialCloseListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}	

	@Override
	public void onAdClosed() {
    	activity.continueAfterAd();
    }
}
