/*
 * Touch tests of a blend layer. PhotoBlendActivity adds a 120x90 overlay layer, and events are
 * dispatched straight to that view so its touch listener moves, scales and turns it. One finger
 * translates by the finger's movement. Two fingers translate by the movement of their midpoint and
 * scale by the ratio of finger spans, limited to 0.5..10. They rotate by the angle between the
 * starting and current span vectors, kept within -180..180.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drag, two-finger move/scale/turn of a blend layer, through ImageTouchListener and GestureEvent. */
@RunWith(RobolectricTestRunner.class)
public class GestureRulesTest {
    /**
     * The layer view added by addOverlayLayer, which is the first child of subRelative.
     */
    private View layer;

    @Before
    public void openLayer() {
        PhotoBlendActivity a = Robolectric.buildActivity(PhotoBlendActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        Bitmap b = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        a.addOverlayLayer(b);
        layer = a.subRelative.getChildAt(0);
    }

    /** A touch event with one pointer per (x, y) pair; action applies to the last pointer. */
    static MotionEvent ev(int action, float... xy) {
        // One pointer per (x, y) pair; pointer ids run 0..n-1 in argument order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // Puts the last pointer's index into the action, so POINTER_DOWN and POINTER_UP refer
            // to the finger listed last.
            action |= (n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        return MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void touch(int action, float... xy) {
        layer.dispatchTouchEvent(ev(action, xy));
    }

    private void twoFingers(float... from) {
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        // A real gesture starts with ACTION_DOWN for the first finger, then POINTER_DOWN carrying
        // both fingers; this replays that order.
        touch(MotionEvent.ACTION_POINTER_DOWN, from);
    }

    @Test
    public void oneFingerDragsByTheFingersMove() {
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 40, 30);
        // The finger moved from (10, 10) to (40, 30), so the layer moves by (30, 20) and keeps
        // scale 1.
        assertEquals(30f, layer.getTranslationX(), 0.01f);
        assertEquals(20f, layer.getTranslationY(), 0.01f);
        assertEquals(1f, layer.getScaleX(), 0f);
    }

    @Test
    public void twoFingersMoveAndScaleByFocusAndSpan() {
        twoFingers(20, 40, 60, 40);
        touch(MotionEvent.ACTION_MOVE, 20, 40, 100, 40); // span 40 -> 80, focus 40 -> 60
        assertEquals(2f, layer.getScaleX(), 0.001f);
        assertEquals(2f, layer.getScaleY(), 0.001f);
        assertEquals(20f, layer.getTranslationX(), 0.01f); // focus moved, not the single finger
        assertEquals(0f, layer.getTranslationY(), 0.01f);
        assertEquals(0f, layer.getRotation(), 0.01f);
    }

    @Test
    public void scaleStaysWithinTheLimits() {
        twoFingers(50, 40, 52, 40);
        touch(MotionEvent.ACTION_MOVE, 0, 40, 200, 40); // x100
        // The span grows from 2 to 200, a factor of 100, and the scale is held at the upper limit
        // of 10.
        assertEquals(10f, layer.getScaleX(), 0f);
        // Lifting ends this gesture so the next one starts fresh from the held scale of 10.
        touch(MotionEvent.ACTION_UP, 0, 40);
        twoFingers(0, 40, 200, 40);
        touch(MotionEvent.ACTION_MOVE, 99, 40, 101, 40); // x0.01
        // 10 times 0.01 would be 0.1, but the scale stops at the lower limit of 0.5.
        assertEquals(0.5f, layer.getScaleX(), 0f);
    }

    @Test
    public void twoFingersTurnTheLayerAndTheAngleWraps() {
        twoFingers(40, 40, 80, 40);
        touch(MotionEvent.ACTION_MOVE, 60, 20, 60, 60); // span (40,0) -> (0,40): +90 degrees
        // Turning the span vector from (40, 0) to (0, 40) is +90 degrees with y pointing down; the
        // span length stays 40, so the scale stays 1.
        assertEquals(90f, layer.getRotation(), 0.01f);
        assertEquals(1f, layer.getScaleX(), 0.001f);
        touch(MotionEvent.ACTION_MOVE, 60, 20, 60, 60); // again from the gesture's start: 180
        touch(MotionEvent.ACTION_MOVE, 60, 20, 60, 60); // 270 reads as -90
        assertEquals(-90f, layer.getRotation(), 0.01f);
        Vector2D from = new Vector2D(), to = new Vector2D();
        from.set(1, 0);
        to.set(-1, -1);
        // The signed angle from (1, 0) to (-1, -1) comes out as -135, not 225.
        assertEquals(-135f, Vector2D.angleBetween(from, to), 0.01f);
    }

    @Test
    public void liftingAFingerEndsTheGestureAndDraggingResumes() {
        twoFingers(20, 40, 60, 40);
        touch(MotionEvent.ACTION_MOVE, 30, 40, 70, 40);
        // The midpoint moved from x 40 to x 50, so the layer moves 10.
        assertEquals(10f, layer.getTranslationX(), 0.01f);
        // The pointer index in this action is 1, so the second finger is lifted and the first
        // stays down.
        touch(MotionEvent.ACTION_POINTER_UP, 30, 40, 70, 40);
        touch(MotionEvent.ACTION_MOVE, 40, 40); // the first finger drags again, from its down point
        // The first finger went down at x 20; moving it to 40 adds 20 to the earlier 10, giving
        // 30.
        assertEquals(30f, layer.getTranslationX(), 0.01f);
    }
}
