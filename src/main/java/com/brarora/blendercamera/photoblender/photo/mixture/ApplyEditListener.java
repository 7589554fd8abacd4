/*
 * Publishes RotateActivity's edited bitmap to the shared CapturedBitmapHolder.capturedBitmap field
 * and finishes that activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class ApplyEditListener implements View.OnClickListener {
	final RotateActivity activity;

	ApplyEditListener(RotateActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		CapturedBitmapHolder.capturedBitmap =activity.bitmap;
		activity.finish();
	}
}
