/*
 * Dismisses the given dialog and then finishes the CapturedBitmapHolder activity, so the dialog's
 * window is not left attached to a finishing activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

class CloseAndFinishListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;
	private final Dialog dialog;

	CloseAndFinishListener(CapturedBitmapHolder activity, Dialog dialog) {
		this.activity=activity;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
