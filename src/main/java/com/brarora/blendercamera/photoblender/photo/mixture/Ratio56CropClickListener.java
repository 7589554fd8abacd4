/*
 * Click handler holding its CropActivity2; sets the ratio first, then fixed mode, so a 500-wide
 * frame is held 600 tall.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to the 5:6 ratio (width:height).
 */
class Ratio56CropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	Ratio56CropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(5, 6);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
