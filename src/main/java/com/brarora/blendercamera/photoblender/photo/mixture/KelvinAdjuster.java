/*
 * Passes slider progress, run through range with bounds 2000 and 8000, to the a method of the cw
 * filter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class KelvinAdjuster extends Adjuster
{
    KelvinAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.cw)getFilter()).a(range(progress, 2000.0F, 8000.0F));
    }
}
