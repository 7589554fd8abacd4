// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

/**
 * Vignette filter (set by VignetteAdjuster).
 */
public class aw extends GPUImageFilter
{
    public float valueA;
    public float valueB;

    public void a(float value)
    {
        valueA = value;
    }

    public void b(float value)
    {
        valueB = value;
    }
}
