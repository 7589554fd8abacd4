/*
 * Effect button handler: each tap builds a new pixelation filter via FilterFactory and passes it
 * to the activity's applyFilter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Applies a pixelation filter and then redraws the preview.
 */
class EffectClickListener3 implements View.OnClickListener {
    final FilterEffectActivity owner;

    EffectClickListener3(FilterEffectActivity filterEffectActivity) {
        this.owner = filterEffectActivity;
    }

    @Override
    public void onClick(View view) {
        owner.applyFilter(FilterFactory.createFilter(this.owner, FilterType.PIXELATION));
        // Comes after applyFilter so the redraw shows the new filter.
        owner.gpuImageView.requestRender();
    }
}
