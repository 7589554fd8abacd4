package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the original bitmap while pressed and the edited one on release.
 */
class ShowOriginalTouchListener implements View.OnTouchListener {
	final CapturedBitmapHolder activity;

	ShowOriginalTouchListener(CapturedBitmapHolder activity) {
		this.activity=activity;
	}
	
	// Shows the original bitmap while pressed and the edited one on release.
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouch(View v, MotionEvent event)  {
		// Only ACTION_DOWN and ACTION_UP are matched. ACTION_CANCEL leaves the original image
		// showing.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.previewImageView.setImageBitmap(activity.workBitmap);
			break;
		case MotionEvent.ACTION_UP:
			activity.previewImageView.setImageBitmap(CapturedBitmapHolder.capturedBitmap);
			break;
		}
	    return true;
	}
}
