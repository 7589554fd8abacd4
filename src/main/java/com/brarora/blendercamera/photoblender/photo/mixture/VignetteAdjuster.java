/*
 * Sets both vignette end and vignette start to the same value, derived from slider progress
 * through range with bounds 0 and 1. End is set first, and the filter must be a
 * GPUImageVignetteFilter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class VignetteAdjuster extends Adjuster
{
    VignetteAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter)getFilter()).setVignetteEnd(range(progress, 0.0F, 1.0F));
        ((jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter)getFilter()).setVignetteStart(range(progress, 0.0F, 1.0F));
    }
}
