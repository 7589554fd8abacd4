/*
 * Passes slider progress, run through range with bounds 1 and 100, to the a method of the bn
 * filter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class SketchAdjuster extends Adjuster
{
    SketchAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.bn)getFilter()).a(range(progress, 1.0F, 100.0F));
    }
}
