/*
 * Sets exposure from slider progress through range with bounds -10 and 10, so the midpoint is 0.
 * The filter must be a GPUImageExposureFilter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class ExposureAdjuster extends Adjuster
{
    ExposureAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter)getFilter()).setExposure(range(progress, -10.0F, 10.0F));
    }
}
