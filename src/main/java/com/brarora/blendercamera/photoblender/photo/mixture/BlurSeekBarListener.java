/*
 * Rebuilds the blurred mask of the shared overlay bitmap on every move of the blur seek bar and
 * records the radius on the owning activity. On release it runs the same tutorial step as the
 * opacity bar. The radius is kept at 1 or more, and the content description mirrors the radius as
 * text. overlayBitmap and mainImageView are static on PhotoBlendActivity and are not null-checked
 * here, so both must be set before the bar is used.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final PhotoBlendActivity owner;
	BlurSeekBarListener(PhotoBlendActivity activity){
		this.owner = activity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// a progress of 0 is treated as 1

		if (progress == 0) {
			// Progress 0 becomes radius 1, so positions 0 and 1 give the same image; progress 7
			// gives radius 7. createBlurMask runs on the UI thread at every drag step.
			PhotoBlendActivity.mainImageView.setImageBitmap(owner
					.createBlurMask(PhotoBlendActivity.overlayBitmap, 1));
			PhotoBlendActivity.mainImageView.setContentDescription("" + 1);
			owner.blurRadius = 1;
		} else {
			PhotoBlendActivity.mainImageView.setImageBitmap(owner
					.createBlurMask(PhotoBlendActivity.overlayBitmap, progress));
			PhotoBlendActivity.mainImageView.setContentDescription(""
					+ progress);
			owner.blurRadius = progress;
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// giving tips
		if(PhotoBlendActivity.prefs.getInt("tut", 9 )==3) {
			// Differs from the opacity listener only in handing the next touch to
			// StepTouchListener1 instead of StepTouchListener2.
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

			PhotoBlendActivity.buttonRelative.setOnTouchListener(new StepTouchListener1());

			SharedPreferences.Editor edit = PhotoBlendActivity.prefs.edit();
			// Setting tut to 4 makes later releases skip this block.
			edit.putInt("tut", 4);
			edit.commit();

		}
	}

}
