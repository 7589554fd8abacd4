/*
 * Sets saturation from slider progress through range with bounds 0 and 3. The filter must be a
 * GPUImageSaturationFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class SaturationAdjuster extends Adjuster
{
    SaturationAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter)getFilter()).setSaturation(range(progress, 0.0F, 3.0F));
    }
}
