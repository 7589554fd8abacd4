package com.brarora.blendercamera.photoblender.photo.mixture;

class KuwaharaAdjuster extends Adjuster
{
    final FilterAdjuster owner;

    KuwaharaAdjuster(FilterAdjuster ldr)
    {
        super(ldr);
        owner = ldr;
    }

    /**
     * Uses integer bounds 1 and 50, unlike the float bounds elsewhere.
     */
    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter)getFilter()).setRadius(range(progress, 1, 50));
    }
}
