/*
 * Touch handler that moves, scales and rotates the view it is attached to. Every event first goes
 * to a GestureEvent built around a TransformGestureListener for this object; onTouch then drags
 * the view with one tracked pointer, skipping the drag while that helper reports a gesture in
 * progress. The static transformView applies a TransformInfo of pivot, translation, scale factor
 * and angle.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class TransformTouchListener implements View.OnTouchListener{
	public boolean translateEnabled = true;
	public boolean touchEnabled = true;
	public boolean scaleEnabled = true;
	public float minScale = 0.5f;
	public float maxScale = 10.0f;

	private int activePointerId = -1;
	private float downX, downY;

	private GestureEvent gestureHelper = new GestureEvent(new TransformGestureListener(this));
	/**
	 * Removes at most one full turn, e.g. 190 becomes -170 and -200 becomes 160; input must stay
	 * within -540..540 to land in -180..180.
	 */
	private static float normalizeAngle(float a) {
	    if (a > 180.0f) {
	        a -= 360.0f;
	    } else if (a < -180.0f) {
	        a += 360.0f;
	    }
	    return a;
	}
	@SuppressLint("NewApi")
	  private static void translateView(View view, float dx, float dy) {
	    float[] d = new float[] { dx, dy };

	    view.getMatrix().mapVectors(d);
	      view.setTranslationX(view.getTranslationX() + d[0]);
	      view.setTranslationY(view.getTranslationY() + d[1]);

	  }

	// Moves the pivot while keeping the view at the same place on screen.
	@SuppressLint("NewApi")
	private static void pivotView(View view, float pivotX, float pivotY) {
		if (view.getPivotX() == pivotX && view.getPivotY() == pivotY) {
			return;
		}
		float[] originBefore = new float[]{0.0f, 0.0f};
		view.getMatrix().mapPoints(originBefore);
		view.setPivotX(pivotX);
		view.setPivotY(pivotY);
		float[] originAfter = new float[]{0.0f, 0.0f};
		view.getMatrix().mapPoints(originAfter);
		// Subtracting the origin's shift keeps the view in place; e.g. at scale 2, moving pivotX
		// from 0 to 100 moves the origin by -100, so translationX grows by 100.
		float shiftX = originAfter[0] - originBefore[0];
		float shiftY = originAfter[1] - originBefore[1];
		view.setTranslationX(view.getTranslationX() - shiftX);
		view.setTranslationY(view.getTranslationY() - shiftY);
	}

	@SuppressLint("NewApi")
	static void transformView(View view, TransformInfo transformState) {
		pivotView(view, transformState.pivotX, transformState.pivotY);
		translateView(view, transformState.deltaX, transformState.deltaY);
		float scaleX = view.getScaleX() * transformState.deltaScale;
		float scale = Math.max(transformState.minimumScale, Math.min(transformState.maximumScale, scaleX));
		view.setScaleX(scale);
		view.setScaleY(scale);
		view.setRotation(normalizeAngle(view.getRotation() + transformState.deltaAngle));
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		gestureHelper.onTouchEvent(view, event);	
		if(touchEnabled){
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				downX = event.getX();
				downY = event.getY();
				activePointerId = event.getPointerId(0);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				int pointerIndex = event.findPointerIndex(activePointerId);
				
				if (pointerIndex != -1) {
					float x = event.getX(pointerIndex);
					float y = event.getY(pointerIndex);
					
					if (!gestureHelper.isInProgress()) {
						// Event coordinates are view-local, so after each shift the finger sits
						// near the down point again and the offset stays incremental.
						translateView(view, (x - downX), (y - downY));
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				activePointerId = -1;
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				activePointerId = -1;
				break;
			}
			case MotionEvent.ACTION_POINTER_UP: {
				int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				int pointerId = event.getPointerId(pointerIndex);
				
				// The active pointer went up: continue with the other one.
				if (pointerId == activePointerId) {
					// Takes the other of the first two pointers and resets the down point to it so
					// the drag continues without a jump.
					int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					downX = event.getX(newPointerIndex);
					downY = event.getY(newPointerIndex);
					activePointerId = event.getPointerId(newPointerIndex);
				}
				break;
			}
			}
		}
		// Always consumes the event, even when touchEnabled is false, so this view keeps receiving
		// the gesture.
		return true;
	}

}
