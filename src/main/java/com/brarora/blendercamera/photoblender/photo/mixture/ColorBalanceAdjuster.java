/*
 * Calls the bb filter's a with fixed 0 and 1 around the middle argument, which follows the slider
 * within bounds 0 and 1.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class ColorBalanceAdjuster extends Adjuster
{
    ColorBalanceAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.bb)getFilter()).a(0.0F, range(progress, 0.0F, 1.0F), 1.0F);
    }
}
