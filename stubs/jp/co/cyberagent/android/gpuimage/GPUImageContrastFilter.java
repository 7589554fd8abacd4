// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

/**
 * Contrast filter (set by ContrastAdjuster).
 */
public class GPUImageContrastFilter extends GPUImageFilter
{
    /**
     * Starts at 0 here; the library's filter defaults to 1.2.
     */
    public float value;

    public void setContrast(float value)
    {
        this.value = value;
    }
}
