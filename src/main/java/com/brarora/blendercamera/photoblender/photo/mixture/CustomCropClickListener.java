package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Frees the crop window, so it can take any shape.
 */
class CustomCropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	CustomCropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The ratio stays free until something sets a fixed aspect ratio again.
		activity.cropImageView.setFixedAspectRatio(false);
	}
}
