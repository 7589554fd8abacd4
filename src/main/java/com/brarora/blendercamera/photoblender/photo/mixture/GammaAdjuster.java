/*
 * Sets gamma from slider progress through range with bounds 0 and 5. The filter must be a
 * GPUImageGammaFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class GammaAdjuster extends Adjuster
{
    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter)getFilter()).setGamma(range(progress, 0.0F, 5.0F));
    }

    GammaAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }
}
