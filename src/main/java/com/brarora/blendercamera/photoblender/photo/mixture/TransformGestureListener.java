/*
 * Turns each update of a multi-touch gesture into a TransformInfo and passes it to
 * TransformTouchListener.transformView. Scale, rotation and movement are each switched by flags on
 * the owning touch listener, and the scale limits come from it as well. The focus point and
 * rotation vector are captured when the gesture begins, so movement and angle are measured from
 * that start rather than from the previous update.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class TransformGestureListener extends GestureListenerBase {

	final TransformTouchListener settings;

	TransformGestureListener(TransformTouchListener touchListener) {
		this.settings = touchListener;
	}
	
	private float startX, startY;
	private Vector2D startMatrix = new Vector2D();

	@Override
	public boolean onGestureBegin(View v, GestureEvent event) {
		startX = event.getFocusX();
		startY = event.getFocusY();
		startMatrix.set(event.getRotationVector());
		return true;
	}

	@Override
	public boolean onGestureUpdate(View v, GestureEvent event) {
		TransformInfo state = new TransformInfo();
		state.deltaScale = settings.scaleEnabled ? event.getScaleFactor() : 1.0f;
		state.deltaAngle = settings.translateEnabled ? Vector2D.angleBetween(startMatrix, event.getRotationVector()) : 0.0f;
		state.deltaX = settings.touchEnabled ? event.getFocusX() - startX : 0.0f;
		state.deltaY = settings.touchEnabled ? event.getFocusY() - startY : 0.0f;
		// The pivot stays at the starting focus point. A start at (100, 200) with a current focus
		// of (130, 180) gives deltaX 30 and deltaY -20.
		state.pivotX = startX;
		state.pivotY = startY;
		state.minimumScale = settings.minScale;
		state.maximumScale = settings.maxScale;

		TransformTouchListener.transformView(v, state);
		
		// Returns false, so the scale keeps being measured from the span at the gesture's start.
		return false;
	}
}
