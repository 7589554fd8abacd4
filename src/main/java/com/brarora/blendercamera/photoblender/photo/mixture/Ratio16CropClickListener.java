/*
 * Click handler holding its CropActivity2; sets the ratio first, then fixed mode, so a 1600-wide
 * frame is held 900 tall.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to the 16:9 ratio (width:height).
 */
class Ratio16CropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	Ratio16CropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(16, 9);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
