/*
 * Applies the color chosen in the picker to the text preview and stores it in the static text
 * color that later pickers open with.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback. onCancel is left empty, so that path changes nothing.
 */
class ColorPickedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickClickListener owner;

    ColorPickedListener2(ColorPickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog superDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog superDialog, int color) {
        // The text editor is reached through the owning click listener's activity field.
        this.owner.activity.previewTextView.setTextColor(color);
        DrawActivity.textColor = color;
    }
}
