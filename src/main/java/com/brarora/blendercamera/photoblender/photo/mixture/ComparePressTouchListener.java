/*
 * Shows the owner's imageView while a finger is down on the attached view, and hides it again when
 * the finger lifts or the gesture is cancelled.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ComparePressTouchListener implements View.OnTouchListener {
    final FilterEffectActivity owner;

    ComparePressTouchListener(FilterEffectActivity filterEffectActivity) {
        this.owner = filterEffectActivity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.owner.imageView.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // INVISIBLE keeps the view's layout space, so the layout does not shift when the
                // image hides.
                this.owner.imageView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true;
    }

}
