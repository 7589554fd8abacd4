/*
 * Toggles the seek bar panel but refuses with a toast while no main image is set; opening the
 * panel also closes the options panel. Whatever the image state, when tut is 2 the click also
 * reveals the takePhoto hint.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;
import android.widget.Toast;

class ShowTipListener implements View.OnClickListener {
	
	final PhotoBlendActivity owner;
	ShowTipListener(PhotoBlendActivity activity){
		this.owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (PhotoBlendActivity.mainImageView == null) {
			Toast.makeText(owner.getApplicationContext(), "Please Select Image First ?",Toast.LENGTH_SHORT).show();
		} else {
			// isBackgroundReady true means the seek bar panel is closed. Each click flips it, so
			// closed becomes open and the next click closes it again.
			if (PhotoBlendActivity.isBackgroundReady == true) {
				PhotoBlendActivity.seekbarRelative
						.setVisibility(View.VISIBLE);
				PhotoBlendActivity.isBackgroundReady = false;
				PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
				PhotoBlendActivity.isReady = true;
			} else {
				PhotoBlendActivity.seekbarRelative.setVisibility(View.GONE);
				PhotoBlendActivity.isBackgroundReady = true;
			}

		}
		//giving tips
		if(PhotoBlendActivity.prefs.getInt("tut", 9 )==2) {
			PhotoBlendActivity.takePhotoTextView.setVisibility(View.VISIBLE);
		}
	}
}
