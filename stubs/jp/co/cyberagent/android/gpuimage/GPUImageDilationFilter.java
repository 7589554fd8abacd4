// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

/**
 * Dilation filter; nothing in the app adjusts it.
 */
public class GPUImageDilationFilter extends GPUImageFilter
{
}
