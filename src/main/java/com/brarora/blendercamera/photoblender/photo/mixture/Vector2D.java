package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.PointF;

public class Vector2D extends PointF
{
    // Normalizes both vectors and returns the angle from the first to the second in degrees.
    public static float angleBetween(final Vector2D from, final Vector2D to)
    {
        // Both arguments are changed in place. Normalizing leaves the atan2 angles as they were.
        from.normalize();
        to.normalize();
        // The constant turns radians into degrees. The result can pass 180, e.g. 170 to -170 gives
        // -340.
        return (float)((Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x)) * 57.29577951308232);
    }

    /**
     * A zero-length vector divides by zero and becomes NaN.
     */
    public void normalize()
    {
        final float length = (float)Math.sqrt(this.x * this.x + this.y * this.y);
        this.x /= length;
        this.y /= length;
    }
}
