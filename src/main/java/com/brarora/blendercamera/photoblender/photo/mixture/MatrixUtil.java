package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.PointF;

public class MatrixUtil extends PointF
{
    // Normalizes both vectors and returns the angle from the first to the second in degrees.
    public static float angleBetween(final MatrixUtil matrixUtil, final MatrixUtil matrixUtil2)
    {
        matrixUtil.normalize();
        matrixUtil2.normalize();
        return (float)((Math.atan2(matrixUtil2.y, matrixUtil2.x) - Math.atan2(matrixUtil.y, matrixUtil.x)) * 57.29577951308232);
    }

    /**
     * A zero-length vector divides by zero and becomes NaN.
     */
    public void normalize()
    {
        final float n = (float)Math.sqrt(this.x * this.x + this.y * this.y);
        this.x /= n;
        this.y /= n;
    }
}
