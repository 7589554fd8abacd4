/*
 * Click handler holding its CropActivity2; sets the ratio first, then fixed mode, so a 900-wide
 * frame is held 1600 tall.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to the 9:16 ratio (width:height).
 */
class Ratio916CropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	Ratio916CropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(9, 16);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
