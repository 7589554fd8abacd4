/*
 * On click, builds the BULGE_DISTORTION filter through FilterFactory and applies it to the owner
 * activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class EffectClickListener20 implements View.OnClickListener {
    final FilterEffectActivity owner;

    EffectClickListener20(FilterEffectActivity filterEffectActivity) {
        this.owner = filterEffectActivity;
    }

    @Override
    public void onClick(View view) {
        owner.applyFilter(FilterFactory.createFilter(this.owner, FilterType.BULGE_DISTORTION));
        // Asks the GPU view to draw again so the new filter appears on screen.
        owner.gpuImageView.requestRender();
    }
}
