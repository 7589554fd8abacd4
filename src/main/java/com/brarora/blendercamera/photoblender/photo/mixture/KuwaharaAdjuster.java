/*
 * Sets the Kuwahara radius from slider progress using integer bounds 1 and 50. The filter must be
 * a GPUImageKuwaharaFilter or the cast throws.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

class KuwaharaAdjuster extends Adjuster
{
    KuwaharaAdjuster(FilterAdjuster filterAdjuster)
    {
        super(filterAdjuster);
    }

    @Override
    public void applyValue(final int progress)
    {
        ((jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter)getFilter()).setRadius(range(progress, 1, 50));
    }
}
