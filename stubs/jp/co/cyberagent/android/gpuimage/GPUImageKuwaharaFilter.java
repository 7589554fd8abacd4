// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

/**
 * Kuwahara filter (set by KuwaharaAdjuster).
 */
public class GPUImageKuwaharaFilter extends GPUImageFilter
{
    /**
     * Starts at 0 here; the library's filter defaults to 3.
     */
    public int value;

    public void setRadius(int value)
    {
        this.value = value;
    }
}
