/*
 * On click, stores BorderEditActivity's blendedBitmap in the shared CapturedBitmapHolder field,
 * then finishes the activity, so the field is set before the activity closes.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class OnBorderDoneClickListener implements View.OnClickListener {
    final BorderEditActivity activity;
    OnBorderDoneClickListener(BorderEditActivity borderEditActivity) {
        this.activity = borderEditActivity;
    }
    @Override
    public void onClick(View view) {
        CapturedBitmapHolder.capturedBitmap = this.activity.blendedBitmap;
        this.activity.finish();
    }
}
