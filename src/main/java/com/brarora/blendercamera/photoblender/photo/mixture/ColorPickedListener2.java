package com.brarora.blendercamera.photoblender.photo.mixture;

/**
 * Color picker callback. The one-argument a() is left empty, so that path changes nothing.
 */
class ColorPickedListener2 implements yuku.ambilwarna.i {
    final ColorPickClickListener owner;

    ColorPickedListener2(ColorPickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(yuku.ambilwarna.a superDialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a superDialog, int color) {
        this.owner.activity.previewTextView.setTextColor(color);
        DrawActivity.textColor = color;
    }
}
