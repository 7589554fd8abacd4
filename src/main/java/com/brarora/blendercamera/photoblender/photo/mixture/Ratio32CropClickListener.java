/*
 * Click handler holding its CropActivity2; sets the ratio first, then fixed mode, so a 300-wide
 * frame is held 200 tall.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to the 3:2 ratio (width:height).
 */
class Ratio32CropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	Ratio32CropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(3, 2);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
