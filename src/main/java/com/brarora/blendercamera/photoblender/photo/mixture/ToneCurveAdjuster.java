/*
 * Passes slider progress, run through range with bounds 0 and 2, to the b method of the ci filter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class ToneCurveAdjuster extends Adjuster
{
    ToneCurveAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.ci)getFilter()).b(range(progress, 0.0F, 2.0F));
    }
}
