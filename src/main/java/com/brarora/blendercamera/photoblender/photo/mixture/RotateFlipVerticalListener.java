/*
 * Mirrors RotateActivity's working bitmap top to bottom through a matrix with y scale -1. The new
 * copy is kept in activity.bitmap and displayed, and ApplyEditListener publishes it later.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateFlipVerticalListener implements View.OnClickListener {
	final RotateActivity activity;

	RotateFlipVerticalListener(RotateActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Matrix matrix = new Matrix();
		matrix.preScale(1.0f, -1.0f);
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(),
				matrix, true);
		activity.typeImageView.setImageBitmap(activity.bitmap);
	}
}
