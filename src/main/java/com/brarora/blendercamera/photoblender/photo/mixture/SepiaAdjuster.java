/*
 * Sets sepia intensity from slider progress through range with bounds 0 and 1. The filter must be
 * a GPUImageSepiaFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class SepiaAdjuster extends Adjuster
{
    SepiaAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter)getFilter()).setIntensity(range(progress, 0.0F, 1.0F));
    }
}
