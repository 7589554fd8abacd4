/*
 * Sets contrast from slider progress through range with bounds 0 and 4. The filter must be a
 * GPUImageContrastFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class ContrastAdjuster extends Adjuster
{
    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter)getFilter()).setContrast(range(progress, 0.0F, 4.0F));
    }

    ContrastAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }
}
