/*
 * Click handler tied to one OverlayBlendActivity; each tap calls that activity's applyOverlay with
 * the drawable image_opa_big_1 and does nothing else.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class OverlayButton1Listener implements View.OnClickListener {
    private final OverlayBlendActivity activity;

    OverlayButton1Listener(OverlayBlendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.applyOverlay(R.drawable.image_opa_big_1);
    }
}
