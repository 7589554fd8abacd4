/*
 * Previews the captured picture through a GPUImage view and offers four seek bars for contrast,
 * brightness, saturation and sharpness, with a hidden plain ImageView holding the unfiltered
 * picture. onCreate loads the bitmap from CapturedBitmapHolder, sizes the GPU view to its aspect
 * ratio, centers every seek bar and gives each control a separate listener object that receives
 * this activity. applyFilter swaps the active filter and builds a FilterAdjuster bound to it, and
 * the package-visible fields let those listeners reach the views, the adjuster and the four
 * Changed flags. A banner ad is loaded or collapsed by network state and tracks the lifecycle.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterAdjustActivity extends Activity {
    GPUImageView gpuImageView;
    private Bitmap sourceBitmap;ImageView mainImageView;private GPUImageFilter filter;
    RelativeLayout mainLayout;
    FilterAdjuster filterAdjuster;
    private TextView typeTextView, contrastTextView, brightnessTextView, saturationTextView, sharpnessTextView;
    private SeekBar contrastSeekBar, brightnessSeekBar, saturationSeekBar, sharpnessSeekBar;
    private Button doneButton;private Button compareButton;private Typeface titleTypeface, labelTypeface;private AdView adView;
    /**
     * Boxed flags, one per seek bar, all starting true.
     */
    Boolean contrastChanged = true, brightnessChanged = true, saturationChanged = true, sharpnessChanged = true;
    /**
     * Replaces the filter only when none is set yet or the new one is non-null and of a different
     * class; passing another instance of the current class keeps the old instance and its
     * adjuster. When no filter is set, the argument is taken as given, even if it is null. Each
     * accepted change sets the filter on the GPU view and creates a new FilterAdjuster for it.
     */
    final void applyFilter(GPUImageFilter filter) {
        if (this.filter == null || (filter != null
                && !this.filter.getClass().equals(filter.getClass()))) {
            this.filter = filter;
            gpuImageView.setFilter(this.filter);
            filterAdjuster = new FilterAdjuster(this.filter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.d001233);

        try {
            if(AppConfig.isNetworkAvailable(getApplicationContext())) {adView = (AdView) findViewById(R.id.mainLayout1);AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build(); adView.loadAd(adRequest);
            } else {adView = (AdView) findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;}
        } catch (Exception e) {}

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimageview);
        mainLayout = (RelativeLayout) findViewById(R.id.main_relative);
        contrastSeekBar = (SeekBar) findViewById(R.id.contrast_seekbar);
        brightnessSeekBar = (SeekBar) findViewById(R.id.brightness_seekbar);
        saturationSeekBar = (SeekBar) findViewById(R.id.saturation_seekbar);
        sharpnessSeekBar = (SeekBar) findViewById(R.id.sharpness_seekbar);
        doneButton = (Button) findViewById(R.id.text_done_button);
        compareButton = (Button) findViewById(R.id.compare_btn);
        mainImageView = (ImageView) findViewById(R.id.main_imageview);
        // On a SeekBar with the default maximum of 100, progress 50 puts each thumb in the middle.
        // Setting it before any listener is attached means no change callbacks fire for these
        // initial values.
        contrastSeekBar.setProgress(50);
        brightnessSeekBar.setProgress(50);
        saturationSeekBar.setProgress(50);
        sharpnessSeekBar.setProgress(50);
        typeTextView = (TextView) findViewById(R.id.type_textview);
        contrastTextView = (TextView) findViewById(R.id.contast_textview);
        brightnessTextView = (TextView) findViewById(R.id.brightness_textview);
        saturationTextView = (TextView) findViewById(R.id.saturation_textview);
        sharpnessTextView = (TextView) findViewById(R.id.sharpness_textview);
        // The labels and compare button use one asset font and the title uses another, both with
        // paths from AppConfig.
        labelTypeface = Typeface.createFromAsset(getAssets(), AppConfig.labelFontPath);
        titleTypeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        typeTextView.setTypeface(titleTypeface);
        compareButton.setTypeface(labelTypeface);
        contrastTextView.setTypeface(labelTypeface);
        brightnessTextView.setTypeface(labelTypeface);
        saturationTextView.setTypeface(labelTypeface);
        sharpnessTextView.setTypeface(labelTypeface);
        sourceBitmap = CapturedBitmapHolder.capturedBitmap;
        if (sourceBitmap == null) { finish(); return; } // restored with no picture
        // The cast to float comes before the division so a 1200x800 picture gives a ratio of 1.5
        // rather than the integer 1.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        mainImageView.setImageBitmap(sourceBitmap);
        // Holds the unfiltered original but starts hidden behind the filtered GPU view.
        mainImageView.setVisibility(View.INVISIBLE);


        // Each listener is built with this activity, so it can reach the seek bars, gpuImageView,
        // filterAdjuster and the flags through their package access.
        contrastSeekBar.setOnSeekBarChangeListener(new OnContrastSeekListener(FilterAdjustActivity.this));
        brightnessSeekBar.setOnSeekBarChangeListener(new OnBrightnessSeekListener(FilterAdjustActivity.this));
        saturationSeekBar.setOnSeekBarChangeListener(new OnSaturationSeekListener(FilterAdjustActivity.this));
        sharpnessSeekBar.setOnSeekBarChangeListener(new OnSharpnessSeekListener(FilterAdjustActivity.this));
        doneButton.setOnClickListener(new OnFilterDoneClickListener(FilterAdjustActivity.this));
        compareButton.setOnTouchListener(new OnFilterCompareTouchListener(FilterAdjustActivity.this));

    }


    @Override
    public void onDestroy() {
        if (adView != null) {adView.destroy();}super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {adView.pause();}super.onPause();
    }

    @Override
    public void onResume() { super.onResume();if (adView != null) {adView.resume();}}

}
