/*
 * Press-and-hold comparison: while a finger is down, the preview shows the source bitmap, and on
 * release it goes back to the blended bitmap.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CompareTouchListener implements View.OnTouchListener {
    final BorderEditActivity owner;

    CompareTouchListener(BorderEditActivity owner) {
        this.owner = owner;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Moves and other actions leave the current image in place.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.owner.previewImageView.setImageBitmap(this.owner.sourceBitmap);
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.owner.previewImageView.setImageBitmap(this.owner.blendedBitmap);
                break;
            }
        }
        // Returning true consumes the touch, so this view keeps getting the gesture's later
        // events, including the ACTION_UP that restores the blended image.
        return true;
    }
}
