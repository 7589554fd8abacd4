/*
 * Turns a FilterType into a new filter object, one per call, so each caller owns its instance and
 * can change it without touching another's. The effect buttons on the filter screen call it, and
 * FilterAdjuster tests the class returned to choose a slider adjuster. Types with no case in the
 * switch fail with an exception rather than getting some default filter.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Makes a new filter of the class that stands for each FilterType. Types with an adjuster get the
 * class that adjuster drives (SEPIA: the sepia filter that SepiaAdjuster sets).
 */
final class FilterFactory
{
    /**
     * A null type throws NullPointerException at the switch, as Java does for any switch on a null
     * enum.
     */
    static GPUImageFilter createFilter(Context context, FilterType type)
    {
        switch (type)
        {
            // Each case uses the no-argument constructor, so the filter starts at the library's
            // default settings.
            case SEPIA: return new GPUImageSepiaFilter();
            case HUE: return new GPUImageHueFilter();
            case PIXELATION: return new GPUImagePixelationFilter();
            case GRAYSCALE: return new GPUImageGrayscaleFilter();
            case GAMMA: return new GPUImageGammaFilter();
            // cd is the class FilterAdjuster pairs with PosterizeAdjuster; returning another class
            // here would change which adjuster, if any, it picks.
            case POSTERIZE: return new cd();
            case EMBOSS: return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
            case RGB: return new GPUImageRGBFilter();
            case MONOCHROME: return new GPUImageMonochromeFilter();
            case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
            case VIGNETTE: return new GPUImageVignetteFilter();
            // ci is the class FilterAdjuster pairs with ToneCurveAdjuster.
            case TONE_CURVE: return new ci();
            case LOOKUP_AMATORKA: return new GPUImageLookupFilter();
            // w is the class FilterAdjuster pairs with GaussianBlurAdjuster.
            case GAUSSIAN_BLUR: return new w();
            case DILATION: return new GPUImageDilationFilter();
            case KUWAHARA: return new GPUImageKuwaharaFilter();
            case RGB_DILATION: return new GPUImageRGBDilationFilter();
            case TOON: return new GPUImageToonFilter();
            case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
            case EXPOSURE: return new GPUImageExposureFilter();
            case SWIRL: return new GPUImageSwirlFilter();
            case FALSE_COLOR: return new GPUImageFalseColorFilter();
            // bb is the class FilterAdjuster pairs with ColorBalanceAdjuster.
            case COLOR_BALANCE: return new bb();
            case LEVELS_FILTER_MIN: return new GPUImageLevelsFilter();
            case BRIGHTNESS: return new GPUImageBrightnessFilter();
            case CONTRAST: return new GPUImageContrastFilter();
            case SATURATION: return new GPUImageSaturationFilter();
            case SHARPEN: return new GPUImageSharpenFilter();
            // Reached by any FilterType constant without a case above, so a constant added to
            // FilterType needs a case here too.
            default: throw new IllegalStateException("No filter of type " + type);
        }
    }
}
