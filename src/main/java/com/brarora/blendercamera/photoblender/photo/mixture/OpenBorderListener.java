/*
 * Starts BorderEditActivity from the CapturedBitmapHolder activity without extras. The calling
 * activity is not finished and stays underneath.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OpenBorderListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenBorderListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,BorderEditActivity.class));	
	}
}
