/*
 * Hands the overlay screen's current preview bitmap to the static CapturedBitmapHolder field and
 * closes the screen; the field holds that same object, not a copy.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class SaveResultClickListener implements View.OnClickListener {
    private final OverlayBlendActivity activity;

    SaveResultClickListener(OverlayBlendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CapturedBitmapHolder.capturedBitmap = this.activity.previewBitmap;
        this.activity.finish();
    }
}
