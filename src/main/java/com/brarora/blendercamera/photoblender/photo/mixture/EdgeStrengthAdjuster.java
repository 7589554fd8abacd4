/*
 * Passes slider progress, run through range with bounds 0 and 2, to the a method of the bx filter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class EdgeStrengthAdjuster extends Adjuster
{
    EdgeStrengthAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.bx)getFilter()).a(range(progress, 0.0F, 2.0F));
    }
}
