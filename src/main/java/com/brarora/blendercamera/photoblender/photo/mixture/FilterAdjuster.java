package com.brarora.blendercamera.photoblender.photo.mixture;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ad_2;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.aq;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ay;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.bh;
import jp.co.cyberagent.android.gpuimage.bl;
import jp.co.cyberagent.android.gpuimage.bn;
import jp.co.cyberagent.android.gpuimage.bo;
import jp.co.cyberagent.android.gpuimage.bq;
import jp.co.cyberagent.android.gpuimage.bx;
import jp.co.cyberagent.android.gpuimage.bz;
import jp.co.cyberagent.android.gpuimage.ca;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.cg;
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.cu;
import jp.co.cyberagent.android.gpuimage.cw;
import jp.co.cyberagent.android.gpuimage.h;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Drives one filter's intensity from a slider through the adjuster that fits the filter's class;
 * filters with no adjuster are not adjustable and ignore the slider.
 */
class FilterAdjuster
{
    final GPUImageFilter filter;
    final Adjuster adjuster;

    FilterAdjuster(GPUImageFilter filter)
    {
        this.filter = filter;
        if (filter instanceof aq) adjuster = new BrightnessAdjuster(this);
        else if (filter instanceof cg) adjuster = new ChromaAdjuster(this);
        else if (filter instanceof bb) adjuster = new ColorBalanceAdjuster(this);
        else if (filter instanceof ad_2) adjuster = new ContrastAdjuster(this);
        else if (filter instanceof bx) adjuster = new EdgeStrengthAdjuster(this);
        else if (filter instanceof cu) adjuster = new ExclusionAdjuster(this);
        else if (filter instanceof af) adjuster = new ExposureAdjuster(this);
        else if (filter instanceof h) adjuster = new GammaAdjuster(this);
        else if (filter instanceof w) adjuster = new GaussianBlurAdjuster(this);
        else if (filter instanceof as) adjuster = new HighlightShadowAdjuster(this);
        else if (filter instanceof ay) adjuster = new HueAdjuster(this);
        else if (filter instanceof cw) adjuster = new KelvinAdjuster(this);
        else if (filter instanceof bo) adjuster = new KuwaharaAdjuster(this);
        else if (filter instanceof bz) adjuster = new LuminanceAdjuster(this);
        else if (filter instanceof ab) adjuster = new OpacityAdjuster(this);
        else if (filter instanceof bl) adjuster = new PixelationAdjuster(this);
        else if (filter instanceof cd) adjuster = new PosterizeAdjuster(this);
        else if (filter instanceof ap) adjuster = new SaturationAdjuster(this);
        else if (filter instanceof bh) adjuster = new SepiaAdjuster(this);
        else if (filter instanceof ca) adjuster = new SharpenAdjuster(this);
        else if (filter instanceof bn) adjuster = new SketchAdjuster(this);
        else if (filter instanceof bq) adjuster = new SmoothingAdjuster(this);
        else if (filter instanceof ci) adjuster = new ToneCurveAdjuster(this);
        else if (filter instanceof aw) adjuster = new VignetteAdjuster(this);
        else if (filter instanceof av) adjuster = new WhiteBalanceAdjuster(this);
        else adjuster = null;
    }

    boolean isAdjustable()
    {
        return adjuster != null;
    }

    /** Sets the filter from slider progress 0..100; does nothing for a filter with no adjuster. */
    void setIntensity(int progress)
    {
        if (adjuster != null)
        {
            adjuster.applyValue(progress);
        }
    }
}
