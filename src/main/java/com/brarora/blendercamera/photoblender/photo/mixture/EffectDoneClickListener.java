/*
 * On click, captures the filtered image from the GPU view into the shared CapturedBitmapHolder
 * field and closes the activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class EffectDoneClickListener implements View.OnClickListener {
    final FilterEffectActivity owner;

    EffectDoneClickListener(FilterEffectActivity filterEffectActivity) {
        this.owner = filterEffectActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // If capture throws InterruptedException, finish() is skipped: the field keeps its old
            // value and the activity stays open.
            CapturedBitmapHolder.capturedBitmap = this.owner.gpuImageView.capture();
            this.owner.finish();
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
