package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Hands the cropped image back through the shared static field before closing.
 */
class CropDoneClickListener implements View.OnClickListener {
	final CropActivity2 activity;

	CropDoneClickListener(CropActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Stored before finish, so the cropped image is in place when the previous screen resumes;
		// any earlier bitmap is replaced.
		CapturedBitmapHolder.capturedBitmap = activity.cropImageView.getCroppedImage();
		activity.finish();
	}
}
