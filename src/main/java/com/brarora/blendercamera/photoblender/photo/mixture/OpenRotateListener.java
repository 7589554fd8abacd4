/*
 * Starts RotateActivity without extras. That activity's ApplyEditListener later writes its edited
 * bitmap back into CapturedBitmapHolder.capturedBitmap.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OpenRotateListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenRotateListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,RotateActivity.class));
	}
}
