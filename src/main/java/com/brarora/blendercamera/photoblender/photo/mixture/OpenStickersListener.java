/*
 * Starts StickerEditActivity and passes backgroundLayout's current height as the int extra
 * "forcal". The calling activity is left running, and a layout not yet measured gives 0.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OpenStickersListener implements View.OnClickListener {
	final CapturedBitmapHolder activity;

	OpenStickersListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent i=new Intent(activity,StickerEditActivity.class);
		i.putExtra("forcal", activity.backgroundLayout.getHeight());
		activity.startActivity(i);
	}
}
