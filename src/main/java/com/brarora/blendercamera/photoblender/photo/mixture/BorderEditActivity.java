/*
 * Lets the user put a solid-color frame around the shared captured picture and preview the result.
 * onCreate takes the bitmap from CapturedBitmapHolder, keeps it unchanged as sourceBitmap, and
 * shows a framed copy built by addBorder from the starting width and color. The color button, seek
 * bar, done button and compare button each get a listener object that receives this activity,
 * which exposes sourceBitmap, blendedBitmap, borderColor, borderWidth and previewImageView as
 * package-visible fields. A banner ad is loaded or collapsed depending on network state and
 * follows the activity lifecycle.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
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

public class BorderEditActivity extends Activity{
    private RelativeLayout bottomLayout;
    ImageView previewImageView;
    private Button doneButton;
    private Button compareButton;
    private TextView typeTextView;
    private Typeface typeface;
    private Button borderColorButton;
    private SeekBar borderSeekBar;
    Bitmap sourceBitmap, blendedBitmap;
    /**
     * Starting frame is opaque grey (alpha 0xff) and 5 pixels wide on each side; borderWidth also
     * sets the initial seek bar position.
     */
    int borderColor=0xff999999, borderWidth=5;private Animation fadeInAnimation;private AdView adView;
    /**
     * Builds a new bitmap larger by size on every side and in the source's pixel config, fills all
     * of it with color, then draws the original at offset (size, size), so only a band size pixels
     * wide shows the color. For a 100x80 picture and size 5 the result is 110x90. The input bitmap
     * is left untouched, so redrawing from it never stacks frames.
     */
    final Bitmap addBorder(Bitmap resource, int size, int color) {
        Bitmap dest = Bitmap.createBitmap(resource.getWidth() + size * 2, resource.getHeight() + size * 2, resource.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(color);
        canvas.drawBitmap(resource, size, size, null);
        return dest;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.d001123);try {if(AppConfig.isNetworkAvailable(getApplicationContext())) {adView = (AdView) findViewById(R.id.mainLayout1);AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build(); adView.loadAd(adRequest);
        } else {adView = (AdView) findViewById(R.id.mainLayout1);adView.getLayoutParams().height = 0;}} catch(Exception e) { }
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_relative);
        // Hidden first, then shown and animated below once the views are bound, so the bottom bar
        // appears through the loaded animation.
        bottomLayout.setVisibility(View.INVISIBLE);

        previewImageView = (ImageView) findViewById(R.id.type_imageview);
        doneButton = (Button) findViewById(R.id.text_done_button);
        borderColorButton = (Button) findViewById(R.id.border_color_btn);
        borderSeekBar = (SeekBar) findViewById(R.id.main_seekbar_1);
        typeTextView = (TextView) findViewById(R.id.type_textview);
        compareButton = (Button) findViewById(R.id.compare_btn);
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.btn_selector_upper);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(fadeInAnimation);
     // sourceBitmap stays the unframed original for later redraws.
     sourceBitmap = CapturedBitmapHolder.capturedBitmap;
        if (sourceBitmap == null) { finish(); return; } // restored with no picture
        // The preview starts already framed with the 5-pixel grey border, before the user touches
        // any control.
        blendedBitmap = addBorder(sourceBitmap, borderWidth, borderColor);
        previewImageView.setImageBitmap(blendedBitmap);
        // Progress starts at borderWidth, 5, within a range of 0 to 100.
        borderSeekBar.setMax(100);
        borderSeekBar.setProgress(borderWidth);

        typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        typeTextView.setTypeface(typeface);



        // Listeners are attached only after the bitmaps exist, so their first callbacks find
        // sourceBitmap and blendedBitmap set.
        borderColorButton.setOnClickListener(new ColorPickerOpenListener(BorderEditActivity.this));
        borderSeekBar.setOnSeekBarChangeListener(new OnBorderSeekListener(BorderEditActivity.this));
        doneButton.setOnClickListener(new OnBorderDoneClickListener(BorderEditActivity.this));
        compareButton.setOnTouchListener(new CompareTouchListener(BorderEditActivity.this));
    }


    @Override
    public void onDestroy() {
        if (adView != null) {adView.destroy();}
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {adView.pause();}
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {adView.resume();}
    }
}
