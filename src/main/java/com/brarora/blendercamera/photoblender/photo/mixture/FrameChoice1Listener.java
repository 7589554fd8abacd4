/*
 * On click, passes the large frame drawable numbered 1 to the frame blend activity's loadOverlay
 * method, which does the loading.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class FrameChoice1Listener implements View.OnClickListener {
    private final FrameBlendActivity activity;

    FrameChoice1Listener(FrameBlendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadOverlay(R.drawable.image_frame_big_1);
    }
}
