/*
 * Sets both white-balance temperature and tint to one value, derived from slider progress through
 * range with bounds -0.3 and 0.3, so the two always move together. The filter must be a
 * GPUImageWhiteBalanceFilter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class WhiteBalanceAdjuster extends Adjuster
{
    WhiteBalanceAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter)getFilter()).setTemperature(range(progress, -0.3F, 0.3F));
        ((jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter)getFilter()).setTint(range(progress, -0.3F, 0.3F));
    }
}
