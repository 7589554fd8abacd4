/*
 * Turns RotateActivity's bitmap by 90 degrees, a quarter turn clockwise, and displays the copy.
 * createBitmap swaps the sides, so a 400x300 bitmap becomes 300x400.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateRightListener implements View.OnClickListener {
	final RotateActivity activity;

	RotateRightListener(RotateActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Matrix mat = new Matrix();
		mat.postRotate(90);
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), mat, true);
		activity.typeImageView.setImageBitmap(activity.bitmap);
	}
}
