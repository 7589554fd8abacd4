// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

/**
 * Vignette filter (set by VignetteAdjuster).
 */
public class GPUImageVignetteFilter extends GPUImageFilter
{
    /**
     * Both start at 0 here; the library defaults to 0.3 and 0.75.
     */
    public float vignetteStart;
    public float vignetteEnd;

    public void setVignetteStart(float value)
    {
        this.vignetteStart = value;
    }

    public void setVignetteEnd(float value)
    {
        this.vignetteEnd = value;
    }
}
