package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Turns a gesture into a move, rotate and scale around the point where it started.
 */
class TransformGestureListener extends GestureListenerBase {

	final TransformTouchListener settings;

	TransformGestureListener(TransformTouchListener touchListener) {
		this.settings = touchListener;
	}
	
	private float startX, startY;
	private MatrixUtil startMatrix = new MatrixUtil();

	@Override
	public boolean onGestureStart(View v, GestureEvent event) {
		startX = event.getX();
		startY = event.getY();
		startMatrix.set(event.getMatrix());
		return true;
	}

	@Override
	public boolean onGestureMove(View v, GestureEvent event) {
		TransformState state = new TransformState(settings);
		// Each transform part is replaced by its identity value when disabled: scale 1, angle 0,
		// offset 0.
		state.scale = settings.scaleEnabled ? event.getScale() : 1.0f;
		// Rotation is gated by translateEnabled, and translation by touchEnabled.
		state.angle = settings.translateEnabled ? MatrixUtil.getAngle(startMatrix, event.getMatrix()) : 0.0f;
		state.dx = settings.touchEnabled ? event.getX() - startX : 0.0f;
		state.dy = settings.touchEnabled ? event.getY() - startY : 0.0f;
		// The pivot stays at the gesture start point, so scale and rotation centre on where the
		// fingers first touched.
		state.pivotX = startX;
		state.pivotY = startY;
		state.minScale = settings.minScale;
		state.maxScale = settings.maxScale;

		TransformTouchListener.transformView(v, state);
		
		// Returns false, so the move event is not reported as consumed.
		return false;
	}
}
