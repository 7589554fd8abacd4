package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

/**
 * Opens BorderEditActivity. It passes no extras.
 */
class OpenColorListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenColorListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,BorderEditActivity.class));	
	}
}
