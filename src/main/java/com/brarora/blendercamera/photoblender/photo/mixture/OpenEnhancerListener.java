/*
 * Starts FilterAdjustActivity from the CapturedBitmapHolder activity without extras. The calling
 * activity is not finished and remains beneath it.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OpenEnhancerListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenEnhancerListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,FilterAdjustActivity.class));
	}
}
