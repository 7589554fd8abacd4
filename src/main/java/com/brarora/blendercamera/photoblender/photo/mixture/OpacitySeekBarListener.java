package com.brarora.blendercamera.photoblender.photo.mixture;

import android.widget.SeekBar;

/**
 * Re-blends on every progress change, so dragging the bar updates the preview live; the start and
 * stop callbacks are deliberately empty.
 */
class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final OverlayBlendActivity activity;

    OpacitySeekBarListener(OverlayBlendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.defaultOpacity = progress;
        // The new opacity is stored before blending so that blendBitmaps and any later
        // re-blend use the same value.
        this.activity.previewBitmap = this.activity.blendBitmaps(this.activity.sourceBitmap, this.activity.overlayBitmap, this.activity.defaultOpacity);
        this.activity.previewImageView.setImageBitmap(this.activity.previewBitmap);
    }
}
