/*
 * Shows the shared captured picture in a CropImageView, on a full-screen window with no title bar,
 * above a panel of seventeen crop-mode buttons, a done button and an ad banner. onCreate reads the
 * bitmap from CapturedBitmapHolder and scales it with fitBitmapToScreen. The space it scales into
 * is the display minus a height taken from the launching intent, and the scaled copy goes to the
 * crop view. Each button gets a listener object built with this activity, so those listener
 * classes reach its state through that reference. The banner is paused, resumed and destroyed in
 * step with the activity lifecycle.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.edmodo.cropper.CropImageView;

public class CropActivity2 extends Activity{
    /**
     * Package-private, like bitmap, so other classes in this package that hold the activity can
     * reach the crop view and the scaled picture.
     */
    CropImageView cropImageView;
    /**
     * Holds the screen-fitted copy made in onCreate, not the holder's original.
     */
    Bitmap bitmap;
    private Button doneButton;
    private Button customCropButton;
    private Button squareCropButton;
    private Button ratio21CropButton;
    private Button ratio12CropButton;
    private Button ratio23CropButton;
    private Button ratio32CropButton;
    private Button ratio34CropButton;
    private Button ratio35CropButton;
    private Button ratio43CropButton;
    private Button ratio45CropButton;
    private Button ratio47CropButton;
    private Button ratio53CropButton;
    private Button ratio54CropButton;
    private Button ratio56CropButton;
    private Button ratio57CropButton;
    private Button ratio916CropButton;
    private Button ratio16CropButton;
    
    private TextView typeTextView;

    private Typeface cropButtonTypeface;
    private Typeface labelTypeface;

    private RelativeLayout bottomLayout;
    private Animation animation;
    private AdView adView;
    
    /**
     * Returns a copy that keeps the bitmap's aspect ratio and fits the display width and the
     * display height minus adjustment. Oversized images are fitted to the width first and then
     * shrunk to the height if still too tall; smaller images are scaled up until one side meets
     * the box. Example: a 1080x1920 display with adjustment 102 gives a 1080x1818 box, and a
     * 2000x1000 bitmap is fitted to width as 1080x540, which is short enough to keep.
     */
    Bitmap fitBitmapToScreen(Bitmap bitmap, int adjustment) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only this local metrics copy is reduced; the result is the vertical room the image may
        // use.
        dm.heightPixels = dm.heightPixels - adjustment;

        final float DM_RW = (float) (dm.widthPixels);
        final float DM_RH = (float) dm.heightPixels;

        float bitmapWidth = (float) bitmap.getWidth(); // width
        float bitmapHeight = (float) bitmap.getHeight(); // height
        float bitmapRatio = bitmapWidth / bitmapHeight;
        float bitmapRatioReverse = bitmapHeight / bitmapWidth;
        float imageWidth = DM_RW, imageHeight = DM_RH;
        if (bitmapWidth > DM_RW) {
            imageWidth = DM_RW;
            imageHeight = imageWidth * bitmapRatioReverse;
            if (imageHeight > DM_RH) {
                imageHeight = DM_RH;
                imageWidth = imageHeight * bitmapRatio;
            }
        } else if (bitmapHeight > DM_RH) {
            imageHeight = DM_RH;
            imageWidth = imageHeight * bitmapRatio;
        } else {
            // Image fits both ways and is enlarged; for example, 800x1000 has ratio 0.8 > 0.75, so
            // it fills the 1080 width and becomes 1350 tall in the 1080x1818 box.
            if (bitmapRatio > ((float) 0.75)) {
                // if image is wider than app screen ratio
                imageWidth = DM_RW;
                imageHeight = imageWidth * bitmapRatioReverse;
            } else if (bitmapRatioReverse > ((float) 1.5)) {
                // if image is more height than app screen ratio
                imageHeight = DM_RH;
                // Reached for images more than 1.5 times as tall as wide; for example, 400x700
                // (1.75) becomes 1818 tall and 1038 wide after truncation.
                imageWidth = imageHeight * bitmapRatio;
            } else {
                imageWidth = DM_RW; // this should be same here
                // Shapes between these two thresholds also fill the width; for example, 700x1000
                // becomes 1080x1542.
                imageHeight = imageWidth * bitmapRatioReverse;
            }
        }

        // The int casts truncate fractions, and the false argument turns off bilinear filtering
        // when resizing.
        return  Bitmap.createScaledBitmap(bitmap, (int) imageWidth, (int) imageHeight, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.d001253);

        // Any exception from the ad setup is swallowed, so a banner failure never stops the rest
        // of onCreate.
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) this.findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                android.view.ViewGroup.LayoutParams params = adView.getLayoutParams();
                // Offline, no request is made and the banner's height is set to zero so it takes
                // no space.
                params.height = 0;
            }
        } catch (Exception e) {

        }

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_relative);
        // Hidden until the views are looked up, then shown again below together with the entrance
        // animation.
        bottomLayout.setVisibility(View.INVISIBLE);
        
        cropImageView = (CropImageView) findViewById(R.id.cropImageViews);
        doneButton = (Button) findViewById(R.id.text_done_button);
        customCropButton = (Button) findViewById(R.id.custom_crop);
        squareCropButton = (Button) findViewById(R.id.square_crop);
        ratio21CropButton = (Button) findViewById(R.id.ratio_21_crop);
        ratio12CropButton = (Button) findViewById(R.id.ratio_12_crop);
        ratio23CropButton = (Button) findViewById(R.id.ratio_23_crop);
        ratio32CropButton = (Button) findViewById(R.id.ratio_32_crop);
        ratio34CropButton = (Button) findViewById(R.id.ratio_34_crop);
        ratio35CropButton = (Button) findViewById(R.id.ratio_35_crop);
        ratio43CropButton = (Button) findViewById(R.id.ratio_43_crop);
        ratio45CropButton = (Button) findViewById(R.id.ratio_45_crop);
        ratio47CropButton = (Button) findViewById(R.id.ratio_47_crop);
        ratio53CropButton = (Button) findViewById(R.id.ratio_53_crop);
        ratio54CropButton = (Button) findViewById(R.id.ratio_54_crop);
        ratio56CropButton = (Button) findViewById(R.id.ratio_56_crop);
        ratio57CropButton = (Button) findViewById(R.id.ratio_57_crop);
        ratio916CropButton = (Button) findViewById(R.id.ratio_916_crop);
        ratio16CropButton = (Button) findViewById(R.id.ratio_16_crop);
        
        typeTextView = (TextView) findViewById(R.id.type_textview);

        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.btn_selector_upper);

        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(animation);
        
        cropButtonTypeface = Typeface.createFromAsset(getAssets(), "font_type_face1.ttf");
        // The label font path comes from AppConfig, while the buttons use a fixed asset font.
        labelTypeface = Typeface.createFromAsset(getAssets(),AppConfig.fontPath);
        typeTextView.setTypeface(labelTypeface);
        //keep typeface for all button

        customCropButton.setTypeface(cropButtonTypeface);
        squareCropButton.setTypeface(cropButtonTypeface);
        ratio21CropButton.setTypeface(cropButtonTypeface);
        ratio12CropButton.setTypeface(cropButtonTypeface);
        ratio23CropButton.setTypeface(cropButtonTypeface);
        ratio32CropButton.setTypeface(cropButtonTypeface);
        ratio34CropButton.setTypeface(cropButtonTypeface);
        ratio35CropButton.setTypeface(cropButtonTypeface);
        ratio43CropButton.setTypeface(cropButtonTypeface);
        ratio45CropButton.setTypeface(cropButtonTypeface);
        ratio47CropButton.setTypeface(cropButtonTypeface);
        ratio53CropButton.setTypeface(cropButtonTypeface);
        ratio54CropButton.setTypeface(cropButtonTypeface);
        ratio56CropButton.setTypeface(cropButtonTypeface);
        ratio57CropButton.setTypeface(cropButtonTypeface);
        ratio916CropButton.setTypeface(cropButtonTypeface);
        ratio16CropButton.setTypeface(cropButtonTypeface);


        // Scale the shared bitmap to fit the screen and show it in the crop view
        bitmap = CapturedBitmapHolder.capturedBitmap;
        if (bitmap == null) { finish(); return; } // restored with no picture
        // The intent extra "forcal" is the height in pixels taken off the display, 102 when
        // absent; the null check above returns before any listener is attached.
        bitmap = fitBitmapToScreen(bitmap, getIntent().getIntExtra("forcal", 102));

        cropImageView.setImageBitmap(bitmap);
        

        // Each listener is constructed with this activity as its only argument.
        doneButton.setOnClickListener(new CropDoneClickListener(CropActivity2.this));
        customCropButton.setOnClickListener(new CustomCropClickListener(CropActivity2.this));
        squareCropButton.setOnClickListener(new SquareCropClickListener(CropActivity2.this));
        ratio21CropButton.setOnClickListener(new Ratio21CropClickListener(CropActivity2.this));
        ratio12CropButton.setOnClickListener(new Ratio12CropClickListener(CropActivity2.this));
        ratio23CropButton.setOnClickListener(new Ratio23CropClickListener(CropActivity2.this));
        ratio32CropButton.setOnClickListener(new Ratio32CropClickListener(CropActivity2.this));
        ratio34CropButton.setOnClickListener(new Ratio34CropClickListener(CropActivity2.this));
        ratio35CropButton.setOnClickListener(new Ratio35CropClickListener(CropActivity2.this));
        ratio43CropButton.setOnClickListener(new Ratio43CropClickListener(CropActivity2.this));
        ratio45CropButton.setOnClickListener(new Ratio45CropClickListener(CropActivity2.this));
        ratio47CropButton.setOnClickListener(new Ratio47CropClickListener(CropActivity2.this));
        ratio53CropButton.setOnClickListener(new Ratio53CropClickListener(CropActivity2.this));
        ratio54CropButton.setOnClickListener(new Ratio54CropClickListener(CropActivity2.this));
        ratio56CropButton.setOnClickListener(new Ratio56CropClickListener(CropActivity2.this));
        ratio57CropButton.setOnClickListener(new Ratio57CropClickListener(CropActivity2.this));
        ratio916CropButton.setOnClickListener(new Ratio916CropClickListener(CropActivity2.this));
        ratio16CropButton.setOnClickListener(new Ratio16CropClickListener(CropActivity2.this));

    }



    @Override
    public void onDestroy() {
        // adView stays null only if the ad block failed before assigning it, so each lifecycle
        // hook checks it first.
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
