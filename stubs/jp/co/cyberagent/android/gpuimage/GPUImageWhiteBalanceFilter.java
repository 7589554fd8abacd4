// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

/**
 * White balance filter (set by WhiteBalanceAdjuster).
 */
public class GPUImageWhiteBalanceFilter extends GPUImageFilter
{
    /**
     * Starts at 0 here; the library's filter defaults to 5000.
     */
    public float temperature;
    public float tint;

    public void setTemperature(float value)
    {
        this.temperature = value;
    }

    public void setTint(float value)
    {
        this.tint = value;
    }
}
