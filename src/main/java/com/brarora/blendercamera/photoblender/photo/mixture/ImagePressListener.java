/*
 * Lets the user hold a finger on the overlay preview to see the untouched source bitmap; releasing
 * or cancelling brings back the current preview bitmap.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.MotionEvent;
import android.view.View;

class ImagePressListener implements View.OnTouchListener {
    private final OverlayBlendActivity activity;

    ImagePressListener(OverlayBlendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Moves are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.previewImageView.setImageBitmap(this.activity.sourceBitmap);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activity.previewImageView.setImageBitmap(this.activity.previewBitmap);
                break;
        }
        // Returning true consumes the down event so this view also gets the up or cancel; without
        // that, the source image would stay shown.
        return true;
    }
}
