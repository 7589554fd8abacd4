/*
 * Shows the shared captured picture in a GPUImageView and lets the user choose one of twenty-five
 * GPU filters from a strip of buttons. Each button's background is a small preview of its filter.
 * onCreate reads the bitmap from CapturedBitmapHolder, sets the view's aspect ratio and image, and
 * loads the unfiltered picture into a hidden ImageView. It then renders the previews with
 * loadEffectThumbnails and attaches listener objects that each receive this activity. applyFilter
 * swaps the live filter, builds a new FilterAdjuster for it, and resets the intensity slider to 50
 * before redrawing. A banner ad is loaded when a network is present and is paused, resumed and
 * destroyed with the activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterEffectActivity extends Activity
{
    /**
     * Package-private, as are imageView and filterIntensityController, so classes in this package
     * that hold the activity can reach them.
     */
    GPUImageView gpuImageView;
    ImageView imageView;

    /**
     * Null until the first applyFilter call, then replaced every time the filter changes, so it
     * always wraps the current filter.
     */
    FilterAdjuster filterIntensityController;
    private Bitmap sourceBitmap;
    /**
     * Null until the first applyFilter call; its class is what applyFilter compares to decide
     * whether a request changes anything.
     */
    private GPUImageFilter currentFilter;
    private AdView adView;
    /**
     * Offscreen renderer created in loadEffectThumbnails and reused for all twenty-five previews
     * by swapping its filter.
     */
    private GPUImage thumbnailProcessor;

    private Button effectButton1;
    private Button effectButton2;
    private Button effectButton3;
    private Button effectButton4;
    private Button effectButton5;
    private Button effectButton6;
    private Button effectButton7;
    private Button effectButton8;
    private Button effectButton9;
    private Button effectButton10;
    private Button effectButton11;
    private Button effectButton12;
    private Button effectButton13;
    private Button effectButton14;
    private Button effectButton15;
    private Button effectButton16;
    private Button effectButton17;
    private Button effectButton18;
    private Button effectButton19;
    private Button effectButton20;
    private Button effectButton21;
    private Button effectButton22;
    private Button effectButton23;
    private Button effectButton24;
    private Button effectButton25;

    /**
     * Returns a new bitmap padded by borderWidth pixels on every side and filled with borderColor
     * behind the source. For example, a 100x100 source with borderWidth = 3 becomes 106x106, and
     * the source is drawn at (3, 3).
     */
    private Bitmap addBorder(Bitmap bitmap, int borderWidth, int borderColor) {
        Bitmap bordered = Bitmap.createBitmap(bitmap.getWidth() + (borderWidth * 2), bitmap.getHeight() + (borderWidth * 2), bitmap.getConfig());
        Canvas canvas = new Canvas(bordered);
        // The whole canvas is filled before the source is drawn on top, so the colour also shows
        // through any transparent pixels of the source.
        canvas.drawColor(borderColor);
        canvas.drawBitmap(bitmap, borderWidth, borderWidth, null);
        return bordered;
    }

    final void applyFilter(GPUImageFilter filter) {
        // With no current filter, the first call installs whatever it gets. After that, a null
        // filter, or any filter of the same class as the current one, leaves everything untouched.
        // This means tapping the active effect again keeps the slider where it is. Filters are
        // compared by class only, so a different instance of the same class is ignored too.
        if (this.currentFilter == null || (filter != null && !this.currentFilter.getClass().equals(filter.getClass()))) {
            this.currentFilter = filter;
            this.gpuImageView.setFilter(this.currentFilter);
            // A fresh adjuster is needed because the old one wraps the previous filter instance.
            this.filterIntensityController = new FilterAdjuster(this.currentFilter);
            // The slider is removed from the layout for filters the adjuster reports as not
            // adjustable.
            this.seekBar.setVisibility(this.filterIntensityController.isAdjustable() ? View.VISIBLE : View.GONE);
            // The slider is reset on every filter change, and its value is read back so the filter
            // starts at exactly what the slider shows.
            this.seekBar.setProgress(50);
            this.filterIntensityController.setIntensity(this.seekBar.getProgress());
            // Forces a redraw so the intensity just set is visible without waiting for another
            // change.
            this.gpuImageView.requestRender();
        }
    }

    /**
     * The NewApi suppression covers setBackground, which is reached only on API 16 and above
     * behind the version checks.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void loadEffectThumbnails(){
        // extractThumbnail scales the source so its shorter side is 100 and keeps the centre; for
        // example, 1200x800 scales to 150x100 and the middle 100 columns remain.
        Bitmap thumbImage = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        // Expects sourceBitmap to be set already, which onCreate does before calling this method.
        thumbnailProcessor = new GPUImage(getApplicationContext());

        //setfilter to that particualr image
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.SEPIA));
        // The same 100x100 thumbnail is the input for every filter, and each call yields a new
        // filtered bitmap.
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        // Each button background ends up 106x106.
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        // setBackground exists only from Jelly Bean (API 16); older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton1.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton1.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        // The same three steps repeat: set the next filter, render and border the thumbnail, then
        // install it on the next button in numeric order.
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.HUE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton2.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton2.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.PIXELATION));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton3.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton3.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.GRAYSCALE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton4.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton4.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        // Button 5 gets the GAMMA preview; the mapping continues one filter type per button
        // through button 25.
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.GAMMA));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton5.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton5.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.POSTERIZE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton6.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton6.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.EMBOSS));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton7.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton7.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.HIGHLIGHT_SHADOW));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton8.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton8.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.RGB));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton9.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton9.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        // Button 10 gets the MONOCHROME preview.
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.MONOCHROME));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton10.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton10.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.WHITE_BALANCE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton11.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton11.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.VIGNETTE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton12.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton12.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.TONE_CURVE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton13.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton13.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.LOOKUP_AMATORKA));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton14.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton14.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        // Button 15 gets the GAUSSIAN_BLUR preview.
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.GAUSSIAN_BLUR));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton15.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton15.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.DILATION));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton16.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton16.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.KUWAHARA));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton17.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton17.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.RGB_DILATION));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton18.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton18.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.TOON));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton19.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton19.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        // Button 20 gets the BULGE_DISTORTION preview.
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.BULGE_DISTORTION));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton20.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton20.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.EXPOSURE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton21.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton21.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.SWIRL));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton22.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton22.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.FALSE_COLOR));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton23.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton23.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.COLOR_BALANCE));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton24.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton24.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }
        // Last preview: button 25 gets LEVELS_FILTER_MIN, and processedBitmap is left holding this
        // thumbnail after the method returns.
        thumbnailProcessor.setFilter(FilterFactory.createFilter(this, FilterType.LEVELS_FILTER_MIN));
        processedBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        processedBitmap = addBorder(processedBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            effectButton25.setBackgroundDrawable(new BitmapDrawable(getResources(),processedBitmap));
        }
        else
        {
            effectButton25.setBackground(new BitmapDrawable(getResources(),processedBitmap));
        }

    }
    /**
     * Scratch reference that loadEffectThumbnails overwrites for each preview; after the method
     * returns it holds only the last one.
     */
    private Bitmap processedBitmap;
    private Button doneButton;
    private Button compareButton;
    private TextView typeTextView;
    private Typeface typeface;
    private Animation animation;
    private RelativeLayout bottomLayout;

    /**
     * Intensity slider, shown or removed by applyFilter depending on whether the current filter is
     * adjustable.
     */
    private SeekBar seekBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android refuses window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.d001283);
        // Ad errors are swallowed so the editor still opens without a banner.
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) this.findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                android.view.ViewGroup.LayoutParams params = adView.getLayoutParams();
                // With no network, the banner is not loaded and its height is set to zero so it
                // takes no layout space.
                params.height = 0;
            }
        } catch (Exception e) {

        }

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_relative);
        // Hidden while the views are looked up, then shown with the entrance animation a few lines
        // below.
        bottomLayout.setVisibility(View.INVISIBLE);

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimageview);
        doneButton = (Button) findViewById(R.id.text_done_button);
        seekBar = (SeekBar)findViewById(R.id.main_seekbar_1);
        // Starts at 50 before any filter exists; applyFilter resets it to the same value on every
        // change.
        seekBar.setProgress(50);
        typeTextView = (TextView) findViewById(R.id.type_textview);
        compareButton = (Button) findViewById(R.id.compare_btn);
        imageView = (ImageView) findViewById(R.id.main_imageview);

        effectButton1 = (Button) findViewById(R.id.effect1);
        effectButton2 = (Button) findViewById(R.id.effect2);
        effectButton3 = (Button) findViewById(R.id.effect3);
        effectButton4 = (Button) findViewById(R.id.effect4);
        effectButton5 = (Button) findViewById(R.id.effect5);
        effectButton6 = (Button) findViewById(R.id.effect6);
        effectButton7 = (Button) findViewById(R.id.effect7);
        effectButton8 = (Button) findViewById(R.id.effect8);
        effectButton9 = (Button) findViewById(R.id.effect9);
        effectButton10 = (Button) findViewById(R.id.effect10);
        effectButton11 = (Button) findViewById(R.id.effect11);
        effectButton12 = (Button) findViewById(R.id.effect12);
        effectButton13 = (Button) findViewById(R.id.effect13);
        effectButton14 = (Button) findViewById(R.id.effect14);
        effectButton15 = (Button) findViewById(R.id.effect15);
        effectButton16 = (Button) findViewById(R.id.effect16);
        effectButton17 = (Button) findViewById(R.id.effect17);
        effectButton18 = (Button) findViewById(R.id.effect18);
        effectButton19 = (Button) findViewById(R.id.effect19);
        effectButton20 = (Button) findViewById(R.id.effect20);
        effectButton21 = (Button) findViewById(R.id.effect21);
        effectButton22 = (Button) findViewById(R.id.effect22);
        effectButton23 = (Button) findViewById(R.id.effect23);
        effectButton24 = (Button) findViewById(R.id.effect24);
        effectButton25 = (Button) findViewById(R.id.effect25);

        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.btn_selector_upper);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(animation);

        // This screen depends on CapturedBitmapHolder.capturedBitmap having been set before it
        // starts. The width, height and image calls below all dereference it, so a screen
        // restored after the process was ended, with no picture, closes.
        sourceBitmap = CapturedBitmapHolder.capturedBitmap;
        if (sourceBitmap == null) { finish(); return; }
        // The float cast keeps the fraction; for example, 1200x800 gives 1.5, where integer
        // division would give 1.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        imageView.setImageBitmap(sourceBitmap);
        // Holds the unfiltered source but stays hidden; the compare button's listener receives
        // this activity and can reach the view.
        imageView.setVisibility(android.view.View.INVISIBLE);
        // Set typeface for the type label
        typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        typeTextView.setTypeface(typeface);
        // Runs after the effect buttons are looked up and sourceBitmap is set, since it uses both.
        loadEffectThumbnails();

        // Each button gets its own listener class, numbered like the button, and every one is
        // constructed with this activity.
        effectButton1.setOnClickListener(new EffectClickListener1(FilterEffectActivity.this));
        effectButton2.setOnClickListener(new EffectClickListener2(FilterEffectActivity.this));
        effectButton3.setOnClickListener(new EffectClickListener3(FilterEffectActivity.this));
        effectButton4.setOnClickListener(new EffectClickListener4(FilterEffectActivity.this));
        effectButton5.setOnClickListener(new EffectClickListener5(FilterEffectActivity.this));
        effectButton6.setOnClickListener(new EffectClickListener6(FilterEffectActivity.this));
        effectButton7.setOnClickListener(new EffectClickListener7(FilterEffectActivity.this));
        effectButton8.setOnClickListener(new EffectClickListener8(FilterEffectActivity.this));
        effectButton9.setOnClickListener(new EffectClickListener9(FilterEffectActivity.this));
        effectButton10.setOnClickListener(new EffectClickListener10(FilterEffectActivity.this));
        effectButton11.setOnClickListener(new EffectClickListener11(FilterEffectActivity.this));
        effectButton12.setOnClickListener(new EffectClickListener12(FilterEffectActivity.this));
        effectButton13.setOnClickListener(new EffectClickListener13(FilterEffectActivity.this));
        effectButton14.setOnClickListener(new EffectClickListener14(FilterEffectActivity.this));
        effectButton15.setOnClickListener(new EffectClickListener15(FilterEffectActivity.this));
        effectButton16.setOnClickListener(new EffectClickListener16(FilterEffectActivity.this));
        effectButton17.setOnClickListener(new EffectClickListener17(FilterEffectActivity.this));
        effectButton18.setOnClickListener(new EffectClickListener18(FilterEffectActivity.this));
        effectButton19.setOnClickListener(new EffectClickListener19(FilterEffectActivity.this));
        effectButton20.setOnClickListener(new EffectClickListener20(FilterEffectActivity.this));
        effectButton21.setOnClickListener(new EffectClickListener21(FilterEffectActivity.this));
        effectButton22.setOnClickListener(new EffectClickListener22(FilterEffectActivity.this));
        effectButton23.setOnClickListener(new EffectClickListener23(FilterEffectActivity.this));
        effectButton24.setOnClickListener(new EffectClickListener24(FilterEffectActivity.this));
        effectButton25.setOnClickListener(new EffectClickListener25(FilterEffectActivity.this));

        // The slider listener also receives this activity, so it can reach the
        // filterIntensityController field that applyFilter replaces.
        seekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(FilterEffectActivity.this));
        doneButton.setOnClickListener(new EffectDoneClickListener(FilterEffectActivity.this));
        // A touch listener rather than a click listener receives every press and release event on
        // the compare button.
        compareButton.setOnTouchListener(new ComparePressTouchListener(FilterEffectActivity.this));
    }






    @Override
    public void onDestroy() {
        // adView is null only when the ad block failed before assigning it, so each lifecycle hook
        // checks it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the superclass call, and in onResume it is resumed after
            // the superclass call.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
