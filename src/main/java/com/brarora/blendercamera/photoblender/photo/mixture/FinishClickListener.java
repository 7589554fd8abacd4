/*
 * Closes the text editor without applying anything, so the drawing screen's shared text fields
 * keep their previous values.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    private final TextEditActivity activity;

    FinishClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
