/*
 * Click handler holding its CropActivity2; sets the ratio first, then fixed mode, so a 200-wide
 * frame is held 100 tall.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to the 2:1 ratio (width:height).
 */
class Ratio21CropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	Ratio21CropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(2, 1);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
