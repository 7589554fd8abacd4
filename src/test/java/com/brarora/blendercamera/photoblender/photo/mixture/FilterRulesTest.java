/*
 * Unit tests of FilterFactory and FilterAdjuster with no screen involved. Every FilterType must
 * produce its own filter class. The adjuster is chosen from the filter's class, and types outside
 * the adjustable list get none. setIntensity maps progress 0..100 linearly onto each filter's
 * parameter bounds.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.*;

import java.util.*;
import jp.co.cyberagent.android.gpuimage.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {
    /**
     * Types that must get an adjuster; the loop checks the list both ways, so every type not named
     * must get none.
     */
    private static final List<String> ADJUSTABLE = Arrays.asList("SEPIA", "HUE", "PIXELATION", "GAMMA",
            "POSTERIZE", "HIGHLIGHT_SHADOW", "WHITE_BALANCE", "VIGNETTE", "TONE_CURVE", "GAUSSIAN_BLUR", "KUWAHARA",
            "EXPOSURE", "COLOR_BALANCE", "BRIGHTNESS", "CONTRAST", "SATURATION", "SHARPEN");

    private static GPUImageFilter make(FilterType t) {
        return FilterFactory.createFilter(RuntimeEnvironment.getApplication(), t);
    }

    /**
     * Turns an upper-case underscore name into joined capitalised words, for example GAUSSIAN_BLUR
     * into GaussianBlur, so the expected adjuster class is GaussianBlurAdjuster.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) sb.append(part.charAt(0)).append(part.substring(1).toLowerCase());
        return sb.toString();
    }

    @Test
    public void rangeMapsProgressOntoTheBounds() {
        Adjuster a = new FilterAdjuster(new GPUImageBrightnessFilter()).adjuster;
        // range is linear, min + p / 100 * (max - min): 0 gives -10, 50 gives 0 and 100 gives 10
        // over -10..10.
        assertEquals(-10F, a.range(0, -10F, 10F), 1e-6);
        assertEquals(0F, a.range(50, -10F, 10F), 1e-6);
        assertEquals(10F, a.range(100, -10F, 10F), 1e-6);
        assertEquals(0.003F, a.range(50, 0F, 0.006F), 1e-7);
        assertEquals(1, a.range(0, 1, 50));
        // The int form drops the fraction: 50 over 1..50 is 1 + 24.5 = 25.5, which comes out as
        // 25.
        assertEquals(25, a.range(50, 1, 50));
        assertEquals(50, a.range(100, 1, 50));
    }

    @Test
    public void eachTypeHasItsOwnFilterAndTheMatchingAdjusterOrNone() {
        // 29 types; the class set must also reach 29, so no two types share a filter class.
        assertEquals(29, FilterType.values().length);
        Set<Class<?>> classes = new HashSet<>();
        for (FilterType t : FilterType.values()) {
            GPUImageFilter f = make(t);
            classes.add(f.getClass());
            FilterAdjuster fa = new FilterAdjuster(f);
            // The adjuster keeps the given filter instance rather than a new one.
            assertSame(f, fa.filter);
            if (ADJUSTABLE.contains(t.name())) {
                assertTrue(t.name(), fa.isAdjustable());
                assertEquals(camel(t.name()) + "Adjuster", fa.adjuster.getClass().getSimpleName());
            } else {
                assertFalse(t.name(), fa.isAdjustable());
                assertNull(fa.adjuster);
                // Calling setIntensity on a filter without an adjuster must not throw.
                fa.setIntensity(80);
            }
        }
        assertEquals(29, classes.size());
        // the adjusters no FilterType names are still picked by their filter's class
        Object[][] others = {{new cg(), ChromaAdjuster.class}, {new bx(), EdgeStrengthAdjuster.class},
                {new cu(), ExclusionAdjuster.class}, {new cw(), KelvinAdjuster.class},
                {new bz(), LuminanceAdjuster.class}, {new GPUImageOpacityFilter(), OpacityAdjuster.class},
                {new bn(), SketchAdjuster.class}, {new bq(), SmoothingAdjuster.class}};
        for (Object[] o : others)
            assertEquals(o[1], new FilterAdjuster((GPUImageFilter) o[0]).adjuster.getClass());
    }

    @Test
    public void adjustersSetTheirFiltersValues() {
        GPUImageFilter sepia = make(FilterType.SEPIA), bright = make(FilterType.BRIGHTNESS),
                kuwahara = make(FilterType.KUWAHARA), balance = make(FilterType.COLOR_BALANCE),
                blur = make(FilterType.GAUSSIAN_BLUR), white = make(FilterType.WHITE_BALANCE),
                sharpen = make(FilterType.SHARPEN);
        new FilterAdjuster(sepia).setIntensity(100);
        new FilterAdjuster(bright).setIntensity(50);
        new FilterAdjuster(kuwahara).setIntensity(50);
        new FilterAdjuster(balance).setIntensity(50);
        new FilterAdjuster(blur).setIntensity(100);
        new FilterAdjuster(white).setIntensity(0);
        new FilterAdjuster(sharpen).setIntensity(75);
        assertEquals(1F, ((GPUImageSepiaFilter) sepia).value, 1e-6);
        assertEquals(0.5F, ((GPUImageBrightnessFilter) bright).value, 1e-6);
        // Kuwahara uses the int range 1..50, so 50 gives 25, as in rangeMapsProgressOntoTheBounds.
        assertEquals(25, ((GPUImageKuwaharaFilter) kuwahara).value);
        bb b = (bb) balance;
        // Colour balance at 50 sets low, mid and high to 0, 0.5 and 1.
        assertArrayEquals(new float[]{0F, 0.5F, 1F}, new float[]{b.low, b.mid, b.high}, 1e-6F);
        assertEquals(0.06F, ((w) blur).valueA, 1e-6);
        // Gaussian blur at 100 sets two values, 0.06 and 0.006; the second is the top of the
        // 0..0.006 range checked earlier.
        assertEquals(0.006F, ((w) blur).valueB, 1e-7);
        // White balance at progress 0 sets both temperature and tint to -0.3.
        assertEquals(-0.3F, ((GPUImageWhiteBalanceFilter) white).temperature, 1e-6);
        assertEquals(-0.3F, ((GPUImageWhiteBalanceFilter) white).tint, 1e-6);
        // Sharpen spans -4..4, so 75 gives -4 + 0.75 * 8 = 2.
        assertEquals(2F, ((GPUImageSharpenFilter) sharpen).value, 1e-6);
    }
}
