/*
 * Starts CropActivity2 and passes the current height of backgroundLayout as the int extra
 * "forcal". A layout that has not been measured yet gives 0.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OpenCropListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenCropListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent i=new Intent(activity,CropActivity2.class);
		i.putExtra("forcal", activity.backgroundLayout.getHeight());
		activity.startActivity(i);
	}
}
