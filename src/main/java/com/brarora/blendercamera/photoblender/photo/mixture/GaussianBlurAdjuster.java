/*
 * Drives two settings of the w filter from one slider. Its a gets bounds 0 to 0.06, and its b gets
 * bounds 0 to 0.006, ten times smaller.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class GaussianBlurAdjuster extends Adjuster
{
    GaussianBlurAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.w)getFilter()).a(range(progress, 0.0F, 0.06F));
        ((jp.co.cyberagent.android.gpuimage.w)getFilter()).b(range(progress, 0.0F, 0.006F));
    }
}
