package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

/**
 * Opens RotateActivity. It passes no extras.
 */
class OpenFramesListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenFramesListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,RotateActivity.class));
	}
}
