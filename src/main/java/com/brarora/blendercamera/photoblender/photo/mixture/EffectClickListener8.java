/*
 * Effect button handler: each tap builds a new highlight/shadow filter via FilterFactory and
 * passes it to applyFilter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Applies a highlight/shadow filter and then redraws the preview.
 */
class EffectClickListener8 implements View.OnClickListener {
    final FilterEffectActivity owner;

    EffectClickListener8(FilterEffectActivity filterEffectActivity) {
        this.owner = filterEffectActivity;
    }

    @Override
    public void onClick(View view) {
        owner.applyFilter(FilterFactory.createFilter(this.owner, FilterType.HIGHLIGHT_SHADOW));
        // Comes after applyFilter so the redraw shows the new filter.
        owner.gpuImageView.requestRender();
    }
}
