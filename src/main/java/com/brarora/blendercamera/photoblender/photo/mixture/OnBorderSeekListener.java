package com.brarora.blendercamera.photoblender.photo.mixture;

import android.widget.SeekBar;

/**
 * Takes the border width in pixels from the slider and redraws the border around the unbordered
 * source, so moving the slider never stacks borders.
 */
class OnBorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BorderEditActivity activity;

    OnBorderSeekListener(BorderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.borderWidth = progress;
        // The border is drawn on sourceBitmap each time, with the stored colour, and replaces
        // blendedBitmap.
        this.activity.blendedBitmap = this.activity.addBorder(this.activity.sourceBitmap, this.activity.borderWidth, this.activity.borderColor);
        this.activity.previewImageView.setImageBitmap(this.activity.blendedBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
