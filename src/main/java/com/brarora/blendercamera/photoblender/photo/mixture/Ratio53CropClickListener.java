/*
 * Click handler holding its CropActivity2; sets the ratio first, then fixed mode, so a 500-wide
 * frame is held 300 tall.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to the 5:3 ratio (width:height).
 */
class Ratio53CropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	Ratio53CropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(5, 3);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
