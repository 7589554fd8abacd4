/*
 * Lets the user compare versions on the preview by pressing it. While the finger is down the
 * preview shows workBitmap, and on release it returns to CapturedBitmapHolder.capturedBitmap.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ShowOriginalTouchListener implements View.OnTouchListener {
	final CapturedBitmapHolder activity;

	ShowOriginalTouchListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouch(View v, MotionEvent event)  {
		// A cancelled press ends like a release.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.previewImageView.setImageBitmap(activity.workBitmap);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			activity.previewImageView.setImageBitmap(CapturedBitmapHolder.capturedBitmap);
			break;
		}
	    // Consuming ACTION_DOWN is what makes the matching UP or CANCEL arrive here to restore the
	    // image.
	    return true;
	}
}
