/*
 * Passes slider progress, run through range with bounds 0 and 1, to the b method of the cg filter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class ChromaAdjuster extends Adjuster
{
    ChromaAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.cg)getFilter()).b(range(progress, 0.0F, 1.0F));
    }
}
