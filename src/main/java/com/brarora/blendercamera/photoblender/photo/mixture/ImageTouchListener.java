/*
 * Lets the user drag, scale and rotate a RelativeLayout that holds two images, and makes the
 * touched layout the current layer in PhotoBlendActivity's static state. Each touch goes first to
 * a GestureEvent detector. Its TransformGestureListener2 builds a TransformInfo on every update
 * and applies it through applyTransform. onTouch itself follows one pointer and calls translate
 * for single-finger drags, but only while no detector gesture is in progress. It also syncs the
 * opacity and blur seek bars to the touched layer and moves the tutorial step forward.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageTouchListener implements View.OnTouchListener {
	/**
	 * TransformGestureListener2 reads these on every update. enableRotate also gates all of
	 * onTouch's own handling, including drags and the seek-bar sync.
	 */
	public boolean enableTranslate = true,enableRotate = true,enableScale = true;
	/**
	 * Bounds for the view's scale in applyTransform. For example, a pinch that would reach 12.0 is
	 * held at 10.0.
	 */
	public float minScale = 0.5f,maxScale = 10.0f;
	/**
	 * Local position of the tracked pointer when it went down, or when it took over from a lifted
	 * pointer; drag offsets are measured from it.
	 */
	private float downX, downY;
    /**
     * Id of the pointer that drives single-finger drags, or -1 when none is tracked.
     */
    private int pointerId = -1;

	/**
	 * Receives every touch before the drag logic; its listener performs the scale, rotation and
	 * focus-point moves.
	 */
	private GestureEvent gestureDetector = new GestureEvent(new TransformGestureListener2(this));

	/**
	 * Brings an angle into -180..180 by removing at most one full turn. For example, 190 becomes
	 * -170 and -200 becomes 160.
	 */
	private static float normalizeAngle(float angle) {
		if (angle > 180) angle -= 360;
		else if (angle < -180) angle += 360;
		return angle;
	}

	@SuppressLint("NewApi")
	private static void translate(View view, float dX, float dY) {
		float[] vec = { dX, dY };
		
		Matrix matrix = view.getMatrix();
		matrix.mapVectors(vec);

		view.setTranslationX(view.getTranslationX() + vec[0]);
		view.setTranslationY(view.getTranslationY() + vec[1]);
	}

	// Moves the pivot while compensating the translation so the view stays in place.
	@SuppressLint("NewApi")
	private static void setPivot(View view, float pX, float pY) {
		// Skipped when the pivot is unchanged. Otherwise the view's origin is mapped before and
		// after the change, and the shift between the two is subtracted from the translation.
		if (view.getPivotX() != pX || view.getPivotY() != pY) {
			float[] before = { 0, 0 };

			Matrix matrix = view.getMatrix();
			matrix.mapPoints(before);

			view.setPivotX(pX);
			view.setPivotY(pY);

			float[] after = { 0, 0 };
			matrix = view.getMatrix();
			matrix.mapPoints(after);

			view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
			view.setTranslationY(view.getTranslationY() - (after[1] - before[1]));
		}
	}

	@SuppressLint("NewApi")
	static void applyTransform(View view, TransformInfo info) {
		// The pivot is set first so that the scale and rotation below turn around the gesture's
		// starting focus point.
		setPivot(view, info.pivotX, info.pivotY);
		translate(view, info.deltaX, info.deltaY);
		float newScaleX = view.getScaleX() * info.deltaScale;
		// Clamped to [minimumScale, maximumScale]. With the defaults, a scale of 4.0 times a
		// factor of 3.0 gives 12.0, which is held at 10.0.
		newScaleX = Math.max(info.minimumScale, Math.min(info.maximumScale, newScaleX));
		view.setScaleX(newScaleX);
		// Y is given the X value, so the scale stays uniform.
		view.setScaleY(newScaleX);
		view.setRotation(normalizeAngle(view.getRotation() + info.deltaAngle));
	}
    
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" }) @Override
	public boolean onTouch(View view, MotionEvent event) {
	    // The detector sees every event, even with rotation disabled, so its listener can still
	    // scale and move the view.
	    gestureDetector.onTouchEvent(view, event);
	    if (enableRotate) {
		    view.bringToFront();
		    // The casts require a RelativeLayout whose child 0 and child 1 are ImageViews; child 1
		    // becomes the shared mainImageView.
		    PhotoBlendActivity.mainImageView = (ImageView) ((RelativeLayout) view).getChildAt(1);
		    ImageView overlayImage=(ImageView)((RelativeLayout) view).getChildAt(0);
		    // The seek bar runs opposite to alpha, so progress is max minus alpha. Later SDKs read
		    // the image alpha: if max is 255 and the image alpha is 200, progress becomes 55.
		    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
			 	PhotoBlendActivity.opacitySeekBar.setProgress(PhotoBlendActivity.opacitySeekBar.getMax()-(int)PhotoBlendActivity.mainImageView.getAlpha());
			else
				PhotoBlendActivity.opacitySeekBar.setProgress(PhotoBlendActivity.opacitySeekBar.getMax()-PhotoBlendActivity.mainImageView.getImageAlpha());
		    // The overlay's drawable must be a BitmapDrawable, or this cast throws.
		    PhotoBlendActivity.overlayBitmap = ((BitmapDrawable) overlayImage.getDrawable()).getBitmap();
			// The blur level is kept as the main image's content description. It must be an
			// integer string, or parseInt throws NumberFormatException.
			PhotoBlendActivity.blurSeekBar.setProgress(Integer.parseInt((String)PhotoBlendActivity.mainImageView.getContentDescription()));
			PhotoBlendActivity.deleteButton.setVisibility(View.VISIBLE);
			PhotoBlendActivity.seekbarRelative.setVisibility(View.VISIBLE);
			PhotoBlendActivity.isBackgroundReady=false;
			PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
			PhotoBlendActivity.isReady=true;
			// Move the tutorial on from step 2 to step 3
			if (PhotoBlendActivity.prefs.getInt(
					"tut", 0) == 2) {
		    	PhotoBlendActivity.seekbarTextView.setVisibility(View.VISIBLE);
				PhotoBlendActivity.adjustTextView.setVisibility(View.GONE);
				PhotoBlendActivity.takePhotoTextView.setVisibility(View.GONE);
		        // commit writes synchronously, so step 3 is stored before the next touch checks
		        // it.
		        SharedPreferences.Editor editor = PhotoBlendActivity.prefs.edit();
		        editor.putInt("tut", 3);
		        editor.commit();
	    	}
		    // ACTION_MASK strips the pointer-index bits, so secondary-pointer events match their
		    // cases.
		    switch (event.getAction() & MotionEvent.ACTION_MASK) {
		        case MotionEvent.ACTION_DOWN:
		            downX = event.getX();
		            downY = event.getY();
		            pointerId = event.getPointerId(0);
		            break;
		 
		        case MotionEvent.ACTION_POINTER_UP:
		        	int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		            // This local shadows the field; this.pointerId is still the tracked pointer.
		            int pointerId = event.getPointerId(pointerIndex);
		            if (pointerId == this.pointerId) {
		            	// When the tracked finger lifts, tracking passes to another pointer (index
		            	// 1 if index 0 left, otherwise index 0). That pointer's position becomes
		            	// the new origin, so the view does not jump.
		            	int newIndex = pointerIndex == 0 ? 1 : 0;
		                downX = event.getX(newIndex);
		                downY = event.getY(newIndex);
		                this.pointerId = event.getPointerId(newIndex);
		            }	     
		            break;
		       
		        case MotionEvent.ACTION_MOVE:
		            int pointerIndex2 = event.findPointerIndex(this.pointerId);
		            // -1 means the tracked pointer is absent from this event, for example after
		            // ACTION_UP has reset it, so the move is ignored.
		            if (pointerIndex2 != -1) {
		            	float currentX = event.getX(pointerIndex2);
		                float currentY = event.getY(pointerIndex2);		               
		                if(!gestureDetector.isInProgress()) {
							// downX and downY stay fixed because the coordinates are local to a
							// view that moves with the finger. For example, with a down at 50 and
							// the finger at 60, the view shifts 10, and the finger is back at
							// local 50.
							translate(view, currentX - downX, currentY - downY);
						}
		            }	       
		            break;
		       	      
		        case MotionEvent.ACTION_UP:
		        case MotionEvent.ACTION_CANCEL:
		            // Later moves are ignored until the next ACTION_DOWN picks a pointer.
		            this.pointerId = -1;
		            break;
		    }
	    }
		
        // The event is always consumed, so this view keeps receiving the rest of the gesture.
        return (true);
	}
}
