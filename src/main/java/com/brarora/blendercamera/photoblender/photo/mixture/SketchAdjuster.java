package com.brarora.blendercamera.photoblender.photo.mixture;

class SketchAdjuster extends Adjuster
{
    final FilterAdjuster owner;

    SketchAdjuster(FilterAdjuster ldr)
    {
        super(ldr);
        owner = ldr;
    }

    /**
     * The lower bound here is 1, not 0; the upper bound is 100.
     */
    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.bn)getFilter()).a(range(progress, 1.0F, 100.0F));
    }
}
