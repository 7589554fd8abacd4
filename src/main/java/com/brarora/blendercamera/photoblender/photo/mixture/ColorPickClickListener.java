/*
 * Opens a color picker dialog seeded with the current shared text color; ColorPickedListener2
 * handles the result and reaches the activity through this listener's package-visible field.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickClickListener implements View.OnClickListener {
    final TextEditActivity activity;

    ColorPickClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(this.activity, DrawActivity.textColor, new ColorPickedListener2(this)).show();
    }
}
