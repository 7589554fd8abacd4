/*
 * Pairs a filter with the adjuster that sets it from a slider. The constructor picks the adjuster
 * once, by testing the filter's class in a fixed order; setIntensity then forwards slider progress
 * to it, and isAdjustable reports whether there is anything to drive. The adjuster is given this
 * object and reaches the filter through it, so the filter and its adjuster stay bound for the life
 * of this object.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.bn;
import jp.co.cyberagent.android.gpuimage.bq;
import jp.co.cyberagent.android.gpuimage.bx;
import jp.co.cyberagent.android.gpuimage.bz;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.cg;
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.cu;
import jp.co.cyberagent.android.gpuimage.cw;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Drives one filter's intensity from a slider through the adjuster that fits the filter's class;
 * filters with no adjuster are not adjustable and ignore the slider.
 */
class FilterAdjuster
{
    /**
     * Assigned before the adjuster is built, because each Adjuster reads the filter back through
     * this field via getFilter.
     */
    final GPUImageFilter filter;
    /**
     * Null when no class test matched; isAdjustable and setIntensity both check for that.
     */
    final Adjuster adjuster;

    FilterAdjuster(GPUImageFilter filter)
    {
        this.filter = filter;
        // instanceof also matches subclasses, so a filter passing several tests gets the adjuster
        // of the earliest one; a test for a subclass must sit above its parent's. Every branch,
        // including the last else, assigns adjuster, as the final field requires.
        if (filter instanceof GPUImageBrightnessFilter) adjuster = new BrightnessAdjuster(this);
        else if (filter instanceof cg) adjuster = new ChromaAdjuster(this);
        else if (filter instanceof bb) adjuster = new ColorBalanceAdjuster(this);
        else if (filter instanceof GPUImageContrastFilter) adjuster = new ContrastAdjuster(this);
        else if (filter instanceof bx) adjuster = new EdgeStrengthAdjuster(this);
        else if (filter instanceof cu) adjuster = new ExclusionAdjuster(this);
        else if (filter instanceof GPUImageExposureFilter) adjuster = new ExposureAdjuster(this);
        else if (filter instanceof GPUImageGammaFilter) adjuster = new GammaAdjuster(this);
        else if (filter instanceof w) adjuster = new GaussianBlurAdjuster(this);
        else if (filter instanceof GPUImageHighlightShadowFilter) adjuster = new HighlightShadowAdjuster(this);
        else if (filter instanceof GPUImageHueFilter) adjuster = new HueAdjuster(this);
        else if (filter instanceof cw) adjuster = new KelvinAdjuster(this);
        else if (filter instanceof GPUImageKuwaharaFilter) adjuster = new KuwaharaAdjuster(this);
        else if (filter instanceof bz) adjuster = new LuminanceAdjuster(this);
        else if (filter instanceof GPUImageOpacityFilter) adjuster = new OpacityAdjuster(this);
        else if (filter instanceof GPUImagePixelationFilter) adjuster = new PixelationAdjuster(this);
        else if (filter instanceof cd) adjuster = new PosterizeAdjuster(this);
        else if (filter instanceof GPUImageSaturationFilter) adjuster = new SaturationAdjuster(this);
        else if (filter instanceof GPUImageSepiaFilter) adjuster = new SepiaAdjuster(this);
        else if (filter instanceof GPUImageSharpenFilter) adjuster = new SharpenAdjuster(this);
        else if (filter instanceof bn) adjuster = new SketchAdjuster(this);
        else if (filter instanceof bq) adjuster = new SmoothingAdjuster(this);
        else if (filter instanceof ci) adjuster = new ToneCurveAdjuster(this);
        else if (filter instanceof GPUImageVignetteFilter) adjuster = new VignetteAdjuster(this);
        else if (filter instanceof GPUImageWhiteBalanceFilter) adjuster = new WhiteBalanceAdjuster(this);
        else adjuster = null;
    }

    /**
     * False means setIntensity ignores every value it is given.
     */
    boolean isAdjustable()
    {
        return adjuster != null;
    }

    /** Sets the filter from slider progress 0..100; does nothing for a filter with no adjuster. */
    void setIntensity(int progress)
    {
        // A filter with no adjuster takes no value, so progress is dropped instead of raising.
        if (adjuster != null)
        {
            // Adjuster.range maps progress linearly: range(50, 0f, 2f) gives (2 - 0) * 50 / 100 +
            // 0 = 1.0, and the int version range(50, 1, 4) gives 3 * 50 / 100 + 1 = 2 after
            // integer division.
            adjuster.applyValue(progress);
        }
    }
}
