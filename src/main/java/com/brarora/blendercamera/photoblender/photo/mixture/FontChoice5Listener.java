/*
 * Sets the text preview to the activity's typeface13 field; the number in this class name does not
 * match the field it picks.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class FontChoice5Listener implements View.OnClickListener {
    private final TextEditActivity activity;

    FontChoice5Listener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setPreviewTypeface(this.activity.typeface13);
    }
}
