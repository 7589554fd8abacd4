/*
 * Sets the text preview to the activity's typeface1 field when clicked; here the class number and
 * the field number match.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class FontChoice1Listener implements View.OnClickListener {
    private final TextEditActivity activity;

    FontChoice1Listener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setPreviewTypeface(this.activity.typeface1);
    }
}
