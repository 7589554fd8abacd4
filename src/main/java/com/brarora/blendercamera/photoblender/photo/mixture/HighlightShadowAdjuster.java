package com.brarora.blendercamera.photoblender.photo.mixture;

class HighlightShadowAdjuster extends Adjuster
{
    HighlightShadowAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    /**
     * Only the shadows follow the slider, with bounds 0 and 1.
     */
    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter)getFilter()).setShadows(range(progress, 0.0F, 1.0F));
    }
}
