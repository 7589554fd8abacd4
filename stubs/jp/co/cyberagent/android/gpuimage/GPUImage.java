// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Off-screen renderer: applies its filter to a bitmap (here: returns an unchanged copy).
 */
public class GPUImage
{
    private GPUImageFilter filter;

    public GPUImage(Context context)
    {
    }

    public void setFilter(GPUImageFilter filter)
    {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap)
    {
        // An unfiltered copy here; the library renders the filter.
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
