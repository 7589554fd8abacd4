/*
 * Sets hue from slider progress through range with bounds 0 and 360. The filter must be a
 * GPUImageHueFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class HueAdjuster extends Adjuster
{
    HueAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHueFilter)getFilter()).setHue(range(progress, 0.0F, 360.0F));
    }
}
