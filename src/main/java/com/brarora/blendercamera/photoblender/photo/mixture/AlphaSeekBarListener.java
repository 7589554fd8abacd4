/*
 * Maps the opacity seek bar onto the alpha of the shared main image view. When the stored tut
 * value is 3, releasing the bar also moves the screen to the next tutorial state. All state it
 * touches is static on PhotoBlendActivity, so opacitySeekBar must be set before any progress event
 * arrives. While mainImageView is null, progress changes are ignored.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	@SuppressLint("NewApi")
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// the alpha is the inverse of the progress
		int alpha = PhotoBlendActivity.opacitySeekBar.getMax()
				- progress;
		if (PhotoBlendActivity.mainImageView != null) {
			// setAlpha(int) is used up to API 16 and setImageAlpha from API 17; both take 0 to
			// 255. With a max of 255, progress 55 gives alpha 200, so moving the bar right makes
			// the image more transparent.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
			// api 16 and lower
				PhotoBlendActivity.mainImageView.setAlpha(alpha);
			else
			// api 17 and up
				PhotoBlendActivity.mainImageView.setImageAlpha(alpha);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// giving tips
		if(PhotoBlendActivity.prefs.getInt("tut", 9 )==3) {
			// Runs only when tut is 3. It hides five hint labels, shows the reset, done and delete
			// hints, and disables all six toolbar buttons. The next touch on buttonRelative is
			// then handed to StepTouchListener2.
			PhotoBlendActivity.backTextView.setVisibility(View.GONE);
			PhotoBlendActivity.takeImageTextView.setVisibility(View.GONE);
			PhotoBlendActivity.adjustTextView.setVisibility(View.GONE);
			PhotoBlendActivity.takePhotoTextView.setVisibility(View.GONE);
			PhotoBlendActivity.seekbarTextView.setVisibility(View.GONE);
			PhotoBlendActivity.resetTextView.setVisibility(View.VISIBLE);
			PhotoBlendActivity.doneTextView.setVisibility(View.VISIBLE);
			PhotoBlendActivity.deleteTextView.setVisibility(View.VISIBLE);

			PhotoBlendActivity.backButton.setEnabled(false);
			PhotoBlendActivity.cameraAlbumButton.setEnabled(false);
			PhotoBlendActivity.opacityButton.setEnabled(false);
			PhotoBlendActivity.resetButton.setEnabled(false);
			PhotoBlendActivity.deleteButton.setEnabled(false);
			PhotoBlendActivity.textDoneButton.setEnabled(false);

			PhotoBlendActivity.buttonRelative.setOnTouchListener(new StepTouchListener2());

			SharedPreferences.Editor edit = PhotoBlendActivity.prefs.edit();
			// Advancing tut to 4 stops this block from running on later releases; commit writes
			// the value before returning.
			edit.putInt("tut", 4);
			edit.commit();
		}

	}

}
