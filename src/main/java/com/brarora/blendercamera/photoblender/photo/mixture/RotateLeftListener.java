/*
 * Turns RotateActivity's bitmap by 270 degrees, a quarter turn counterclockwise, and displays the
 * copy. createBitmap swaps the sides, so a 400x300 bitmap becomes 300x400.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftListener implements View.OnClickListener {
	final RotateActivity activity;

	RotateLeftListener(RotateActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Matrix mat = new Matrix();
		mat.postRotate(270);
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), mat, true);
		activity.typeImageView.setImageBitmap(activity.bitmap);
	}
}
