/*
 * Sets opacity from slider progress through range with bounds 0 and 1. The filter must be a
 * GPUImageOpacityFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class OpacityAdjuster extends Adjuster
{
    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter)getFilter()).setOpacity(range(progress, 0.0F, 1.0F));
    }

    OpacityAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }
}
