/*
 * Hides dummyRelative on any touch and returns true, so the touch is consumed and is not passed
 * on.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener1 implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		PhotoBlendActivity.dummyRelative.setVisibility(View.GONE);

		return true;
	}
}
