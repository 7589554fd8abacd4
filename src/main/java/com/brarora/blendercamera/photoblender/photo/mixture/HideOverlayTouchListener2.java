/*
 * Hides dummyRelative on any touch and returns true to consume it. Behaves like
 * HideOverlayTouchListener1; only the lint suppression on the method differs.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener2 implements View.OnTouchListener {

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		PhotoBlendActivity.dummyRelative.setVisibility(View.GONE);

		return true;
	}
}
