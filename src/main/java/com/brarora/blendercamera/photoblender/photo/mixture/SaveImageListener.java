/*
 * Shows a non-cancelable progress dialog and snapshots backgroundLinear. It trims the transparent
 * edges of the captured bitmap into processedBitmap and combines the two. SaveBitmapRunnable then
 * writes the result on a new thread, and SaveDismissListener reports the outcome when the dialog
 * closes.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;

class SaveImageListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	SaveImageListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		AppConfig.hideWatermarkFlag=0;
		final ProgressDialog dialog = new ProgressDialog(activity,ProgressDialog.THEME_TRADITIONAL);
		dialog.setTitle("Saving Image...");
		dialog.setMessage((activity.getString(R.string.str_dialog_save)));
		dialog.setCancelable(false);
		dialog.show();
		// The layout is made visible and its drawing cache turned on only for the snapshot. The
		// copy is taken before the cache is disabled and the layout hidden again.
		activity.backgroundLinear.setVisibility(View.VISIBLE);
		activity.backgroundLinear.setDrawingCacheEnabled(true);
		Bitmap currentBitmap = Bitmap.createBitmap(activity.backgroundLinear.getDrawingCache());
		activity.backgroundLinear.setDrawingCacheEnabled(false);
		activity.backgroundLinear.setVisibility(View.INVISIBLE);
		CapturedBitmapHolder.processedBitmap =CapturedBitmapHolder.cropTransparentEdges(CapturedBitmapHolder.capturedBitmap);
		Bitmap bmOverlay = activity.combineBitmaps(CapturedBitmapHolder.processedBitmap,currentBitmap);
		Thread thread = new Thread(new SaveBitmapRunnable(this,bmOverlay,dialog));
		thread.start();
		dialog.setOnDismissListener(new SaveDismissListener(this));
	}
}
