/*
 * Click handler holding its CropActivity2; sets the ratio first, then fixed mode, so a 100-wide
 * frame is held 200 tall.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to the 1:2 ratio (width:height).
 */
class Ratio12CropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	Ratio12CropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(1, 2);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
