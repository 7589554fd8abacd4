/*
 * Tests the enhancement and effect screens, which render through a GPUImageView. Filter parameters
 * are read back by reflection from the library view's private field filter. Slider drags are
 * replayed through the registered listener so start and stop tracking fire around the progress
 * change. Since nothing renders in the test, each test puts a known bitmap on the view with
 * setImage and checks that exactly that instance reaches the hub on done.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static com.brarora.blendercamera.photoblender.photo.mixture.FilterType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnhanceEffectsTest {

    /**
     * getDeclaredField throws NoSuchFieldException if the field is absent, which fails the test
     * instead of silently passing.
     */
    static GPUImageFilter filterOf(GPUImageView v) throws Exception {
        Field f = GPUImageView.class.getDeclaredField("filter");
        f.setAccessible(true);
        return (GPUImageFilter) f.get(v);
    }

    /** A user's drag of the slider to progress p. */
    static void slide(Activity a, int id, int p) {
        SeekBar s = a.findViewById(id);
        // The listener is fetched from the shadow because setProgress alone fires only
        // onProgressChanged; the start and stop callbacks are called here as a real drag would.
        SeekBar.OnSeekBarChangeListener l = shadowOf(s).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(s);
        s.setProgress(p);
        l.onStopTrackingTouch(s);
    }

    /** Compare shows the unfiltered picture only while held; done hands the rendered image to the hub. */
    static void compareAndDone(Activity a, ImageView original, GPUImageView view, Bitmap pic) throws Exception {
        // The plain image view holds the hub's picture instance and stays hidden behind the GPU
        // view until compare is held.
        assertSame(pic, ((BitmapDrawable) original.getDrawable()).getBitmap());
        assertEquals(View.INVISIBLE, original.getVisibility());
        View compare = a.findViewById(R.id.compare_btn);
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.INVISIBLE, original.getVisibility());
        Bitmap rendered = HubTest.solid(40, 30, Color.BLUE); // what the renderer would hand back
        view.setImage(rendered);
        // Done must pass on whatever the GPU view captures; assertSame shows the hub receives that
        // instance itself.
        a.findViewById(R.id.text_done_button).performClick();
        assertSame(rendered, CapturedBitmapHolder.capturedBitmap);
        assertTrue(a.isFinishing());
    }

    @Test
    public void enhanceSlidersDriveTheirFiltersAndBakeInOnSwitch() throws Exception {
        Bitmap pic = HubTest.solid(40, 30, Color.RED);
        CapturedBitmapHolder.capturedBitmap = pic;
        FilterAdjustActivity a = Robolectric.buildActivity(FilterAdjustActivity.class).setup().get();
        // All four sliders start at 50.
        for (int id : new int[] {R.id.contrast_seekbar, R.id.brightness_seekbar, R.id.saturation_seekbar, R.id.sharpness_seekbar})
            assertEquals(50, ((SeekBar) a.findViewById(id)).getProgress());
        // Before any slide, capture returns the hub's picture instance unchanged.
        assertSame(pic, a.gpuImageView.capture());
        slide(a, R.id.contrast_seekbar, 75);
        GPUImageView contrastView = a.gpuImageView;
        // Progress 75 on the contrast slider must give a contrast value of 3.0.
        assertEquals(3f, ((GPUImageContrastFilter) filterOf(contrastView)).value, 1e-6);
        assertSame(a.mainLayout, contrastView.getParent());
        Bitmap baked = HubTest.solid(40, 30, Color.GREEN); // the contrast result
        // This bitmap marks what the contrast view holds when the next slider starts.
        contrastView.setImage(baked);
        slide(a, R.id.brightness_seekbar, 20);
        GPUImageView brightView = a.gpuImageView;
        // Moving a different slider swaps in a new GPUImageView. The old one leaves mainLayout,
        // and the new one starts from the old view's captured image, so the contrast result is
        // baked in before brightness applies.
        assertNotSame(contrastView, brightView);
        assertNull(contrastView.getParent());
        assertSame(a.mainLayout, brightView.getParent());
        assertSame(baked, brightView.capture());
        assertEquals(0.2f, ((GPUImageBrightnessFilter) filterOf(brightView)).value, 1e-6);
        slide(a, R.id.brightness_seekbar, 60); // the same slider again keeps its view
        assertSame(brightView, a.gpuImageView);
        // Brightness follows progress linearly here: 20 gives 0.2 and 60 gives 0.6.
        assertEquals(0.6f, ((GPUImageBrightnessFilter) filterOf(brightView)).value, 1e-6);
        slide(a, R.id.saturation_seekbar, 100);
        assertEquals(3f, ((GPUImageSaturationFilter) filterOf(a.gpuImageView)).value, 1e-6);
        slide(a, R.id.sharpness_seekbar, 0);
        // Saturation at 100 gives 3.0 and sharpness at 0 gives -4.0, the upper and lower ends of
        // those sliders.
        assertEquals(-4f, ((GPUImageSharpenFilter) filterOf(a.gpuImageView)).value, 1e-6);
        compareAndDone(a, a.mainImageView, a.gpuImageView, pic);
    }

    @Test
    public void eachEffectButtonAppliesItsFilterWithTheSliderOnlyWhenAdjustable() throws Exception {
        // order lists, in sequence, the FilterType expected for buttons effect1 to effect25.
        FilterType[] order = {SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, RGB,
            MONOCHROME, WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, GAUSSIAN_BLUR, DILATION, KUWAHARA,
            RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL, FALSE_COLOR, COLOR_BALANCE, LEVELS_FILTER_MIN};
        Bitmap pic = HubTest.solid(40, 30, Color.RED);
        CapturedBitmapHolder.capturedBitmap = pic;
        FilterEffectActivity a = Robolectric.buildActivity(FilterEffectActivity.class).setup().get();
        SeekBar seek = a.findViewById(R.id.main_seekbar_1);
        int adjustable = 0;
        for (int i = 0; i < 25; i++) {
            View button = a.findViewById(a.getResources().getIdentifier("effect" + (i + 1), "id", a.getPackageName()));
            BitmapDrawable thumb = (BitmapDrawable) button.getBackground();
            // Each effect button shows a 106-pixel-wide thumbnail bitmap as its background.
            assertEquals(106, thumb.getBitmap().getWidth());
            button.performClick();
            GPUImageFilter f = filterOf(a.gpuImageView);
            // Classes are compared because the factory builds a new filter instance on every call.
            assertEquals(order[i].name(), FilterFactory.createFilter(a, order[i]).getClass(), f.getClass());
            // Adjustability comes from the real FilterAdjuster, so the slider must be visible
            // exactly for types that get an adjuster and gone for the rest.
            boolean adj = new FilterAdjuster(f).isAdjustable();
            assertEquals(order[i].name(), adj ? View.VISIBLE : View.GONE, seek.getVisibility());
            // Every effect resets the slider to 50, even though the previous iteration left it at
            // 90.
            assertEquals(50, seek.getProgress());
            if (order[i] == SEPIA) assertEquals(0.5f, ((GPUImageSepiaFilter) f).value, 1e-6);
            // At 50, sepia intensity is 0.5 and hue is 180 degrees.
            if (order[i] == HUE) assertEquals(180f, ((GPUImageHueFilter) f).value, 1e-6);
            seek.setProgress(90); // moved away, so the next effect's reset to 50 shows
            // Hue is spread over 0..360 degrees, so progress 90 gives 360 * 0.9 = 324.
            if (order[i] == HUE) assertEquals(324f, ((GPUImageHueFilter) f).value, 1e-4);
            if (adj) adjustable++;
        }
        // Both kinds must occur, so the visibility check exercises VISIBLE as well as GONE.
        assertTrue(adjustable > 0 && adjustable < 25);
        // Compare shows the original exactly where the filtered picture is.
        RectF original = new RectF(0, 0, 40, 30);
        // The image matrix maps the 40x30 bitmap to where the ImageView draws it; every edge must
        // lie within 1 pixel of the GPU view's bounds.
        a.imageView.getImageMatrix().mapRect(original);
        View v = a.gpuImageView;
        float[] at = {original.left - v.getLeft(), original.top - v.getTop(), original.right - v.getRight(), original.bottom - v.getBottom()};
        for (float d : at) assertEquals(0, d, 1);
        compareAndDone(a, a.imageView, a.gpuImageView, pic);
    }
}
