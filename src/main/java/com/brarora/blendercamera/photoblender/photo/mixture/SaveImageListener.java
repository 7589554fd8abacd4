package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Captures the overlay layer, merges it with the prepared photo and writes the file on a
 * background thread behind a modal dialog.
 */
class SaveImageListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	SaveImageListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		AppConfig.imageIndex=0;
		final ProgressDialog dialog = new ProgressDialog(activity,ProgressDialog.THEME_TRADITIONAL);
		dialog.setTitle("Saving Image...");
		dialog.setMessage((activity.getString(R.string.str_dialog_save)));
		dialog.setCancelable(false);
		dialog.show();
		// The capture view is made visible only long enough to render its drawing cache.
		activity.captureView.setVisibility(View.VISIBLE);
		activity.captureView.setDrawingCacheEnabled(true);
		// Copied before caching is disabled so the snapshot outlives the cache.
		Bitmap currentBitmap = Bitmap.createBitmap(activity.captureView.getDrawingCache());
		activity.captureView.setDrawingCacheEnabled(false);
		activity.captureView.setVisibility(View.INVISIBLE);
		CapturedBitmapHolder.processedBitmap =CapturedBitmapHolder.prepareBitmap(CapturedBitmapHolder.capturedBitmap);
		Bitmap bmOverlay = activity.mergeBitmaps(CapturedBitmapHolder.processedBitmap,currentBitmap);
		Thread thread = new Thread(new SaveBitmapRunnable(this,bmOverlay,dialog));
		thread.start();
		// The dismiss listener runs the follow-up steps after the worker dismisses the dialog.
		dialog.setOnDismissListener(new SaveDismissListener(this));
	}
}
