/*
 * Swaps the frame screen's image view between the base bitmap and the blended bitmap, both held on
 * the activity, as a finger goes down and comes up.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press-and-hold comparison: ACTION_DOWN shows the base bitmap and ACTION_UP or ACTION_CANCEL
 * shows the blended one again.
 */
class FramePressListener implements View.OnTouchListener {
    private final FrameBlendActivity activity;

    FramePressListener(FrameBlendActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Moves are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.typeImageView.setImageBitmap(this.activity.baseBitmap);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activity.typeImageView.setImageBitmap(this.activity.blendedBitmap);
                break;
        }
        // Returning true consumes the down event, which the view needs in order to keep receiving
        // the later up or cancel that restores the blended image; returning false would leave the
        // base bitmap showing.
        return true;
    }
}
