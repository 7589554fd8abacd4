// Stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage), which draws through
// OpenGL and cannot run here: it keeps the filter and the values set on it; no pixel changes.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows its image through its filter (here: the image as it is), sized to the image's ratio.
 */
public class GPUImageView extends View
{
    private Bitmap image;
    private GPUImageFilter filter;
    private float ratio;

    public GPUImageView(Context context)
    {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setImage(Bitmap image)
    {
        this.image = image;
        invalidate();
    }

    public void setFilter(GPUImageFilter filter)
    {
        this.filter = filter;
        invalidate();
    }

    /** Width divided by height; the view keeps this shape within the room it is given. */
    public void setRatio(float ratio)
    {
        this.ratio = ratio;
        requestLayout();
    }

    /** Redraws with the current filter and values. */
    public void requestRender()
    {
        invalidate();
    }

    /** Captures the rendered image. */
    public Bitmap capture() throws InterruptedException
    {
        // Returns the set image itself, unfiltered; the library renders and returns a new bitmap.
        return image;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (ratio == 0.0F)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width / ratio < height)
        {
            height = Math.round(width / ratio);
        }
        else
        {
            width = Math.round(height * ratio);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (image != null)
        {
            canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
