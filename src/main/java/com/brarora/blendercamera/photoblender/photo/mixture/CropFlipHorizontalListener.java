/*
 * Mirrors CropActivity's bitmap left to right by redrawing it through a matrix with x scale -1.
 * The new copy replaces activity.bitmap and is shown in the crop view, so repeated clicks
 * alternate the orientation.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class CropFlipHorizontalListener implements View.OnClickListener {
	final CropActivity activity;

	CropFlipHorizontalListener(CropActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Matrix matrix = new Matrix();
		matrix.preScale(-1.0f, 1.0f);
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(),
				matrix, true);
		activity.cropView.setImageBitmap(activity.bitmap);
	}
}
