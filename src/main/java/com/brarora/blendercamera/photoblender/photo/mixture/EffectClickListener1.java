/*
 * On click, builds the SEPIA filter through FilterFactory and applies it to the owner activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class EffectClickListener1 implements View.OnClickListener {
    final FilterEffectActivity owner;

    EffectClickListener1(FilterEffectActivity filterEffectActivity) {
        this.owner = filterEffectActivity;
    }

    @Override
    public void onClick(View view) {
        owner.applyFilter(FilterFactory.createFilter(this.owner, FilterType.SEPIA));
        // Asks the GPU view to draw again so the new filter appears.
        owner.gpuImageView.requestRender();
    }
}
