/*
 * Shows a captured photo with twenty frame buttons, a done button and a compare button. onCreate
 * takes the photo from CapturedBitmapHolder.capturedBitmap and hands this activity to twenty
 * FrameChoice listeners, a FrameSaveClickListener and a FramePressListener. loadOverlay decodes a
 * drawable and draws it over the photo; each call blends onto baseBitmap rather than
 * blendedBitmap, so a second frame replaces the first instead of stacking. The banner ad follows
 * the activity's pause, resume and destroy.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FrameBlendActivity extends Activity {

    /**
     * Unframed photo every overlay is drawn on; assigned only in onCreate in this class.
     */
    Bitmap baseBitmap;
    /**
     * Composite currently shown; it starts as the same Bitmap object as baseBitmap, so before the
     * first loadOverlay call it holds the plain photo.
     */
    Bitmap blendedBitmap;
    private TextView typeTextView;
    private Typeface typeface;
    private RelativeLayout bottomLayout;

    private Animation slideAnimation;
    private Button frame1Button, frame2Button, frame3Button, frame4Button, frame5Button, frame6Button, frame7Button, frame8Button,
            frame9Button, frame10Button, frame11Button, frame12Button, frame13Button, frame14Button, frame15Button,
            frame16Button, frame17Button, frame18Button, frame19Button, frame20Button, doneButton, compareButton;
    ImageView typeImageView;
    private AdView adView;

    // Draws fg over bg into a new bitmap of bg's size.
    @SuppressLint("ClickableViewAccessibility")
    private Bitmap blendBitmaps(Bitmap bg, Bitmap fg) {
        // ARGB_8888 takes 4 bytes per pixel, so a 3000x4000 photo costs about 48 MB for each
        // composite.
        Bitmap finalBitmap = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable[] layers = new Drawable[2];
        // LayerDrawable draws layers in array order, so bg at index 0 ends up under fg at index 1.
        layers[0] = new BitmapDrawable(bg);
        layers[1] = new BitmapDrawable(fg);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(finalBitmap);
        // Both layers get the full canvas bounds, so fg is stretched to bg's size without keeping
        // its aspect ratio; e.g. a 1000x1000 frame over an 800x600 photo is drawn at 800x600.
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        layerDrawable.draw(canvas);
        return finalBitmap;
    }

    /**
     * Decodes and blends synchronously on the calling thread and writes typeImageView, so it works
     * only after onCreate has found the views and set baseBitmap.
     */
    public void loadOverlay(int overlayResId) {
        Bitmap overlayBitmap = BitmapFactory.decodeResource(getResources(), overlayResId);
        blendedBitmap = blendBitmaps(baseBitmap, overlayBitmap);
        typeImageView.setImageBitmap(blendedBitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.d001923);
        // Any exception from ad setup is swallowed so the screen still builds; adView can then be
        // null, which the lifecycle methods check.
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = ((AdView)findViewById(R.id.mainLayout1));
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                // Offline, the banner stays in the layout but is collapsed to zero height so it
                // takes no space.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_relative);
        bottomLayout.setVisibility(View.INVISIBLE);
        typeImageView = (ImageView) findViewById(R.id.type_imageview);
        doneButton = (Button) findViewById(R.id.text_done_button);
        typeTextView = (TextView) findViewById(R.id.type_textview);
        compareButton = (Button) findViewById(R.id.compare_btn);
        frame1Button = (Button) findViewById(R.id.frame1);
        frame2Button = (Button) findViewById(R.id.frame2);
        frame3Button = (Button) findViewById(R.id.frame3);
        frame4Button = (Button) findViewById(R.id.frame4);
        frame5Button = (Button) findViewById(R.id.frame5);
        frame6Button = (Button) findViewById(R.id.frame6);
        frame7Button = (Button) findViewById(R.id.frame7);
        frame8Button = (Button) findViewById(R.id.frame8);
        frame9Button = (Button) findViewById(R.id.frame9);
        frame10Button = (Button) findViewById(R.id.frame10);
        frame11Button = (Button) findViewById(R.id.frame11);
        frame12Button = (Button) findViewById(R.id.frame12);
        frame13Button = (Button) findViewById(R.id.frame13);
        frame14Button = (Button) findViewById(R.id.frame14);
        frame15Button = (Button) findViewById(R.id.frame15);
        frame16Button = (Button) findViewById(R.id.frame16);
        frame17Button = (Button) findViewById(R.id.frame17);
        frame18Button = (Button) findViewById(R.id.frame18);
        frame19Button = (Button) findViewById(R.id.frame19);
        frame20Button = (Button) findViewById(R.id.frame20);
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.btn_selector_upper);
        // The bottom bar becomes visible right before its entry animation starts, so the slide is
        // seen.
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(slideAnimation);
        // Both fields point at the one shared static Bitmap, not copies; when it is null the
        // return below leaves every button without a listener.
        baseBitmap = CapturedBitmapHolder.capturedBitmap;
        blendedBitmap = CapturedBitmapHolder.capturedBitmap;
        if (baseBitmap == null) { finish(); return; } // restored with no picture
        typeImageView.setImageBitmap(baseBitmap);

        // createFromAsset throws if AppConfig.fontPath names no asset.
        typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        typeTextView.setTypeface(typeface);
        frame1Button.setOnClickListener(new FrameChoice1Listener(this));
        frame2Button.setOnClickListener(new FrameChoice2Listener(this));
        frame3Button.setOnClickListener(new FrameChoice3Listener(this));
        frame4Button.setOnClickListener(new FrameChoice4Listener(this));
        frame5Button.setOnClickListener(new FrameChoice5Listener(this));
        frame6Button.setOnClickListener(new FrameChoice6Listener(this));
        frame7Button.setOnClickListener(new FrameChoice7Listener(this));
        frame8Button.setOnClickListener(new FrameChoice8Listener(this));
        frame9Button.setOnClickListener(new FrameChoice9Listener(this));
        frame10Button.setOnClickListener(new FrameChoice10Listener(this));
        frame11Button.setOnClickListener(new FrameChoice11Listener(this));
        frame12Button.setOnClickListener(new FrameChoice12Listener(this));
        frame13Button.setOnClickListener(new FrameChoice13Listener(this));
        frame14Button.setOnClickListener(new FrameChoice14Listener(this));
        frame15Button.setOnClickListener(new FrameChoice15Listener(this));
        frame16Button.setOnClickListener(new FrameChoice16Listener(this));
        frame17Button.setOnClickListener(new FrameChoice17Listener(this));
        frame18Button.setOnClickListener(new FrameChoice18Listener(this));
        frame19Button.setOnClickListener(new FrameChoice19Listener(this));
        frame20Button.setOnClickListener(new FrameChoice20Listener(this));
        doneButton.setOnClickListener(new FrameSaveClickListener(this));
        // compare takes a touch listener instead of a click listener, so it sees press and release
        // as separate events.
        compareButton.setOnTouchListener(new FramePressListener(this));
    }

    @Override
    public void onDestroy() {
        // adView stays null when ad setup threw before assigning it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        // The ad resumes after super.onResume and pauses before super.onPause, so it runs only
        // while the activity is in the foreground.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
