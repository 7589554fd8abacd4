/*
 * Sets pixel size from slider progress through range with bounds 0 and 1. The filter must be a
 * GPUImagePixelationFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class PixelationAdjuster extends Adjuster
{
    PixelationAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter)getFilter()).setPixel(range(progress, 0.0F, 1.0F));
    }
}
