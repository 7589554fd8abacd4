/*
 * Passes each seek bar change to the current filter's intensity controller and redraws the GPU
 * view.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.widget.SeekBar;

class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FilterEffectActivity owner;

    EffectSeekBarListener(FilterEffectActivity filterEffectActivity) {
        this.owner = filterEffectActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The controller may be null; then only the redraw below happens.
        if (owner.filterIntensityController != null) {
            this.owner.filterIntensityController.setIntensity(progress);
        }
        this.owner.gpuImageView.requestRender();
    }

    /**
     * Start and stop of touch tracking need no action, because every progress change, from the
     * user or not, is handled above.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
