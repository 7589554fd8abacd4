/*
 * Ends the tutorial step started when the blur bar is released. The first touch on buttonRelative
 * re-enables every toolbar button, hides every hint label and buttonRelative itself, and shows
 * dummyRelative with its text. A touch on dummyRelative then hides it through
 * HideOverlayTouchListener1. Returning true consumes the touch.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class StepTouchListener1 implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Re-enables the same six buttons that the seek bar listeners disabled.
		PhotoBlendActivity.backButton.setEnabled(true);
		PhotoBlendActivity.cameraAlbumButton.setEnabled(true);
		PhotoBlendActivity.opacityButton.setEnabled(true);
		PhotoBlendActivity.resetButton.setEnabled(true);
		PhotoBlendActivity.deleteButton.setEnabled(true);
		PhotoBlendActivity.textDoneButton.setEnabled(true);

		PhotoBlendActivity.backTextView.setVisibility(View.GONE);
		PhotoBlendActivity.takeImageTextView.setVisibility(View.GONE);
		PhotoBlendActivity.adjustTextView.setVisibility(View.GONE);
		PhotoBlendActivity.takePhotoTextView.setVisibility(View.GONE);
		PhotoBlendActivity.resetTextView.setVisibility(View.GONE);
		PhotoBlendActivity.doneTextView.setVisibility(View.GONE);
		PhotoBlendActivity.deleteTextView.setVisibility(View.GONE);
		PhotoBlendActivity.seekbarTextView.setVisibility(View.GONE);

		PhotoBlendActivity.buttonRelative.setVisibility(View.GONE);

		PhotoBlendActivity.dummyRelative.setVisibility(View.VISIBLE);
		PhotoBlendActivity.dummyTextView.setVisibility(View.VISIBLE);

		PhotoBlendActivity.dummyRelative.setOnTouchListener(new HideOverlayTouchListener1());

		return true;
	}
}
