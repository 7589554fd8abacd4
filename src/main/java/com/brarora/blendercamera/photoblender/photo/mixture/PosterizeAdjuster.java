/*
 * Passes slider progress, run through range with bounds 0 and 5, to the a method of the cd filter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class PosterizeAdjuster extends Adjuster
{
    PosterizeAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.cd)getFilter()).a(range(progress, 0.0F, 5.0F));
    }
}
