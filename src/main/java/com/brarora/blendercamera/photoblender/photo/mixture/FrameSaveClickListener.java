/*
 * Publishes the blended frame result through the static CapturedBitmapHolder field and then closes
 * the frame screen.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class FrameSaveClickListener implements View.OnClickListener {
    private final FrameBlendActivity activity;

    FrameSaveClickListener(FrameBlendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The holder gets a reference to the same bitmap object, not a copy.
        CapturedBitmapHolder.capturedBitmap = this.activity.blendedBitmap;

        this.activity.finish();
    }
}
