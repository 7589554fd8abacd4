package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press-and-hold comparison: touching shows the untouched source image and lifting shows the
 * blended preview again.
 */
class ImagePressListener implements View.OnTouchListener {
    private final OverlayBlendActivity activity;

    ImagePressListener(OverlayBlendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Moves are ignored.
        switch (event.getAction()) {
            case 0:
                this.activity.previewImageView.setImageBitmap(this.activity.sourceBitmap);
                break;
            case 1:
            case 3:
                this.activity.previewImageView.setImageBitmap(this.activity.previewBitmap);
                break;
        }
        // Returning true consumes the touch, which is required for the matching ACTION_UP to be
        // delivered here.
        return true;
    }
}
