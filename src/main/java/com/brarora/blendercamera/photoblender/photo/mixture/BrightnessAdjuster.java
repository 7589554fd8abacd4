/*
 * Sets brightness from slider progress through range with bounds 0 and 1. The filter must be a
 * GPUImageBrightnessFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class BrightnessAdjuster extends Adjuster
{
    BrightnessAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter)getFilter()).setBrightness(range(progress, 0.0F, 1.0F));
    }
}
