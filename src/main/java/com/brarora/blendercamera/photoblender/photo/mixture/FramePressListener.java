package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press-and-hold comparison: ACTION_DOWN (0) shows the base bitmap and ACTION_UP (1) or
 * ACTION_CANCEL (3) shows the blended one again.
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
            case 0:
                this.activity.typeImageView.setImageBitmap(this.activity.baseBitmap);
                break;
            case 1:
            case 3:
                this.activity.typeImageView.setImageBitmap(this.activity.blendedBitmap);
                break;
        }
        // Consuming the touch keeps the ACTION_UP event coming to this listener.
        return true;
    }
}
