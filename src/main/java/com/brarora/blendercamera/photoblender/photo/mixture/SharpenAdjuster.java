/*
 * Sets sharpness from slider progress through range with bounds -4 and 4, so the midpoint is 0.
 * The filter must be a GPUImageSharpenFilter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class SharpenAdjuster extends Adjuster
{
    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter)getFilter()).setSharpness(range(progress, -4.0F, 4.0F));
    }

    SharpenAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }
}
