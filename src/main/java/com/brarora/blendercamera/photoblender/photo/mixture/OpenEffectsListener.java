/*
 * Starts FilterEffectActivity from the CapturedBitmapHolder activity without extras. The calling
 * activity is not finished and remains beneath it.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OpenEffectsListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenEffectsListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,FilterEffectActivity.class));
	}
}
