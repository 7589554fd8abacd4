package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Receives the two-finger gestures a GestureEvent follows on a view.
 */
abstract class GestureListenerBase {

	/** A second finger went down; returning false ignores this gesture until the next one. */
	abstract boolean onGestureBegin(View view, GestureEvent event);

	/**
	 * The fingers moved. Returning true takes the current span as the new reference for
	 * getScaleFactor; returning false keeps measuring from the last accepted one.
	 */
	abstract boolean onGestureUpdate(View view, GestureEvent event);
}
