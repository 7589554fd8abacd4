/*
 * Click handler holding its CropActivity2; ratio set first, then fixed mode, so any frame keeps
 * equal width and height.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Fixes the crop window to a square (1:1).
 */
class SquareCropClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	SquareCropClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.setAspectRatio(1, 1);
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
