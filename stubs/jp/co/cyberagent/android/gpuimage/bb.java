// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

/**
 * Colour balance filter (set by ColorBalanceAdjuster).
 */
public class bb extends GPUImageFilter
{
    public float low;
    public float mid;
    public float high;

    public void a(float low, float mid, float high)
    {
        this.low = low;
        this.mid = mid;
        this.high = high;
    }
}
