/*
 * Clears DrawActivity's shared text settings (empty text, no typeface, black), copies the drawn
 * main layout into CapturedBitmapHolder.capturedBitmap and closes the drawing screen.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

class ApplyDrawingListener implements View.OnClickListener {
	final DrawActivity activity;

	ApplyDrawingListener(DrawActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		DrawActivity.textValue = "";
		DrawActivity.textTypeface = null;
		DrawActivity.textColor = Color.BLACK;
		// The cache has to be on to read it, and the bitmap is copied before the cache is switched
		// off and released.
		activity.mainLayout.setDrawingCacheEnabled(true);
		CapturedBitmapHolder.capturedBitmap = Bitmap.createBitmap(activity.mainLayout.getDrawingCache());
		activity.mainLayout.setDrawingCacheEnabled(false);
		activity.finish();
	}
}
