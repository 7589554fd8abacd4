package com.brarora.blendercamera.photoblender.photo.mixture;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Sets one kind of filter from a slider's progress (0 to 100).
 */
abstract class Adjuster
{
    private final FilterAdjuster filterAdjuster;

    Adjuster(FilterAdjuster filterAdjuster)
    {
        this.filterAdjuster = filterAdjuster;
    }

    GPUImageFilter getFilter()
    {
        return filterAdjuster.filter;
    }

    public abstract void applyValue(int progress);

    /** Maps progress 0..100 linearly onto start..end. */
    protected float range(int progress, float start, float end)
    {
        // Progress 50 over 0.0..2.0 gives 1.0; progress outside 0..100 is not clamped and lands
        // past the ends.
        return (end - start) * progress / 100.0F + start;
    }

    /** Maps progress 0..100 linearly onto start..end, in whole steps. */
    protected int range(int progress, int start, int end)
    {
        // Multiplying before dividing keeps precision, and the division truncates: progress 50
        // over 1..10 gives 9*50/100 + 1 = 5.
        return (end - start) * progress / 100 + start;
    }
}
