package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view: their focus (midpoint), the span vector from the first
 * to the second, and how much the span grew since the gesture began (or since the listener last
 * accepted an update). A gesture runs from the second finger down until a finger lifts.
 */
class GestureEvent {
	private final GestureListenerBase listener;
	private boolean inProgress;
	private float focusX, focusY;
	private float spanX, spanY, previousSpan;

	GestureEvent(GestureListenerBase listener) {
		this.listener = listener;
	}

	boolean onTouchEvent(View view, MotionEvent event) {
		int action = event.getActionMasked();
		// A first finger down or the last finger up always ends any gesture, because one finger
		// never forms one.
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			inProgress = false;
		} else if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
			// A finger lifted ends the gesture; a new one begins while two fingers remain.
			int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
			// Cleared first, so a refused or impossible begin leaves moves ignored until the next
			// pointer change.
			inProgress = false;
			// On pointer up, the lifting finger is still counted in the event, so it is skipped
			// here.
			if (read(event, skip)) {
				// The reference span is set before the listener sees the gesture, so its first
				// getScaleFactor returns 1.
				previousSpan = getSpan();
				inProgress = listener.onGestureBegin(view, this);
			}
		} else if (action == MotionEvent.ACTION_MOVE && inProgress && read(event, -1)) {
			// Moves reach the listener only while a begin was accepted and two fingers remain.
			if (listener.onGestureUpdate(view, this)) {
				previousSpan = getSpan();
			}
		}
		// Always true, so the view keeps receiving the rest of the event stream.
		return true;
	}

	/** Reads focus and span from the first two pointers other than skip; false if fewer remain. */
	private boolean read(MotionEvent event, int skip) {
		int first = -1, second = -1;
		// The loop stops at the second usable pointer. Any third finger is ignored.
		for (int i = 0; i < event.getPointerCount() && second < 0; i++) {
			if (i == skip) continue;
			if (first < 0) first = i; else second = i;
		}
		if (second < 0) return false;
		focusX = (event.getX(first) + event.getX(second)) / 2;
		focusY = (event.getY(first) + event.getY(second)) / 2;
		spanX = event.getX(second) - event.getX(first);
		spanY = event.getY(second) - event.getY(first);
		return true;
	}

	private float getSpan() {
		return (float) Math.hypot(spanX, spanY);
	}

	boolean isInProgress() {
		return inProgress;
	}

	float getFocusX() {
		return focusX;
	}

	float getFocusY() {
		return focusY;
	}

	/** The span from the first finger to the second, as a new vector. */
	Vector2D getRotationVector() {
		Vector2D vector = new Vector2D();
		vector.set(spanX, spanY);
		return vector;
	}

	/** Current span over the reference span; 1 when the fingers kept their distance. */
	float getScaleFactor() {
		// For example, a span of 150 over a reference of 100 gives 1.5. Fingers that began
		// together give 1.
		return previousSpan > 0 ? getSpan() / previousSpan : 1f;
	}
}
