/*
 * Lets the user place movable stickers over the picture kept in CapturedBitmapHolder, under a
 * banner ad that is loaded when AppConfig reports a network and collapsed otherwise. onCreate
 * scales that picture with scaleBitmapToFit, sizes mainLayout to it, and wires sixty sticker
 * buttons plus a delete button and a done button, each listener built with this activity.
 * addSticker puts a new half-size ImageView with its own TransformTouchListener into stickerLayout
 * and raises stickerCount. The ad view follows the activity through onPause, onResume and
 * onDestroy.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StickerEditActivity extends Activity {
    /**
     * Starts as the holder's bitmap and is then replaced by the scaled copy that typeImageView
     * shows and whose size mainLayout takes.
     */
    private Bitmap sourceBitmap;
    private AdView adView;
    private ImageView typeImageView;
    /**
     * Sized in onCreate to the scaled bitmap, so it matches the shown picture.
     */
    RelativeLayout mainLayout;
    private RelativeLayout bottomLayout;
    /**
     * Parent of every ImageView added by addSticker; later children are drawn above earlier ones.
     */
    RelativeLayout stickerLayout;
	private Animation motion;
	/**
	 * -1 before any sticker; addSticker adds one per sticker, so it is 0 after the first and n-1
	 * after n.
	 */
	int stickerCount = -1;
	private Typeface typeface;
    private TextView typeTextView;
    /**
     * Made visible by addSticker once a sticker has been placed.
     */
    Button deleteStickerButton;
    Button textDoneButton;
    /**
     * Each stickerButtonN is found by the id stickerBtnN and gets its own listener class in
     * onCreate.
     */
    private Button stickerButton1;
    private Button stickerButton2;
    private Button stickerButton3;
    private Button stickerButton4;
    private Button stickerButton5;
    private Button stickerButton6;
    private Button stickerButton7;
    private Button stickerButton8;
    private Button stickerButton9;
    private Button stickerButton10;
    private Button stickerButton11;
    private Button stickerButton12;
    private Button stickerButton13;
    private Button stickerButton14;
    private Button stickerButton15;
    private Button stickerButton16;
    private Button stickerButton17;
    private Button stickerButton18;
    private Button stickerButton19;
    private Button stickerButton20;
    private Button stickerButton21;
    private Button stickerButton22;
    private Button stickerButton23;
    private Button stickerButton24;
    private Button stickerButton25;
    private Button stickerButton26;
    private Button stickerButton27;
    private Button stickerButton28;
    private Button stickerButton29;
    private Button stickerButton30;
    private Button stickerButton31;
    private Button stickerButton32;
    private Button stickerButton33;
    private Button stickerButton34;
    private Button stickerButton35;
    private Button stickerButton36;
    private Button stickerButton37;
    private Button stickerButton38;
    private Button stickerButton39;
    private Button stickerButton40;
    private Button stickerButton41;
    private Button stickerButton42;
    private Button stickerButton43;
    private Button stickerButton44;
    private Button stickerButton45;
    private Button stickerButton46;
    private Button stickerButton47;
    private Button stickerButton48;
    private Button stickerButton49;
    private Button stickerButton50;
    private Button stickerButton51;
    private Button stickerButton52;
    private Button stickerButton53;
    private Button stickerButton54;
    private Button stickerButton55;
    private Button stickerButton56;
    private Button stickerButton57;
    private Button stickerButton58;
    private Button stickerButton59;
    private Button stickerButton60;

    /**
     * Scales the bitmap against the screen with val pixels taken off the available height. The
     * examples below use a 1080x1920 screen and val 102, so HEIGHT is 1818.
     */
    Bitmap scaleBitmapToFit(Bitmap bitmap, int val) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels - val;
        float WIDTH = width;
        float HEIGHT = height;
        float nw = bitmap.getWidth();
        float nh = bitmap.getHeight();
        final float ASPECT_RATIO = nw / nh;
        final float ANTI_ASPECT_RATIO = nh / nw;
        // One side is clamped per branch, and the other follows from the ratio; a height still too
        // tall after the width is set is clamped too.
        if (nw > WIDTH) {
            nw = WIDTH;
            nh = nw * ANTI_ASPECT_RATIO;
            if (nh > HEIGHT) {
                nh = HEIGHT;
                nw = nh * ASPECT_RATIO;
            }
        } else if (nh > HEIGHT) {
            nh = HEIGHT;
            nw = nh * ASPECT_RATIO;
        } else if (ASPECT_RATIO > (3 / 4f)) {
            nw = WIDTH;
            nh = nw * ANTI_ASPECT_RATIO;
        } else if (ANTI_ASPECT_RATIO > (3 / 2f)) {
            nh = HEIGHT;
            nw = nh * ASPECT_RATIO;
        } else {
            nw = WIDTH;
            nh = nw * ANTI_ASPECT_RATIO;
        }
        // The float sizes are truncated to int, and filter false scales without bilinear
        // filtering.
        return Bitmap.createScaledBitmap(bitmap, (int) nw, (int) nh,
                false);
    }


	/**
	 * Adds one sticker drawn from the given drawable resource id, on top of those already placed.
	 */
	public void addSticker(int stickerResId) {
        ImageView imgView = new ImageView(this);
        imgView.setImageResource(stickerResId);
        // Each view gets a new listener, so any state that listener holds belongs to that sticker
        // alone.
        imgView.setOnTouchListener(new TransformTouchListener() );
        // The sticker starts at half its drawn size along both axes; the scale is set on the view,
        // not on the image.
        imgView.setScaleX(0.5f);
        imgView.setScaleY(0.5f);
        // Added with the layout's default params and no rules, so the sticker starts at the
        // top-left of stickerLayout.
        stickerLayout.addView(imgView);
        // Raised after the view is added, so the count already includes the sticker just placed.
        stickerCount++;
        deleteStickerButton.setVisibility(View.VISIBLE);
    }

	/**
	 * Order matters here: window features are set before setContentView, views are looked up after
	 * it, and the holder bitmap is checked before it is scaled or measured.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.d001425);
		// Any exception in the ad setup is caught and ignored, so the editor opens without the ad;
		// adView may still hold the view, and the lifecycle methods then forward to it.
		try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView  = (AdView) findViewById(R.id.mainLayout1);
                // Lists the emulator as a test device and tags the request for child-directed
                // treatment.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
    		      adView.loadAd(adRequest);
            } else {
                adView  = (AdView) findViewById(R.id.mainLayout1);
                // Offline, the ad view stays in the layout, but its height is set to 0 so it takes
                // no space.
                adView.getLayoutParams().height = 0;
            }
		} catch (Exception e) {
		}
		// Holds the picture and is resized to it further down.
		mainLayout = (RelativeLayout) findViewById(R.id.main_relative);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_relative);
        // Hidden at first, then made visible and started with the loaded animation once the views
        // are found.
        bottomLayout.setVisibility(View.INVISIBLE);
        stickerLayout = (RelativeLayout) findViewById(R.id.sticker_relative);
        typeImageView = (ImageView) findViewById(R.id.type_imageview);
        textDoneButton = (Button) findViewById(R.id.text_done_button);
        deleteStickerButton = (Button) findViewById(R.id.delete_sticker_btn);
        typeTextView = (TextView) findViewById(R.id.type_textview);
		stickerButton1 = (Button) findViewById(R.id.stickerBtn1);
		stickerButton2 = (Button) findViewById(R.id.stickerBtn2);
		stickerButton3 = (Button) findViewById(R.id.stickerBtn3);
		stickerButton4 = (Button) findViewById(R.id.stickerBtn4);
		stickerButton5 = (Button) findViewById(R.id.stickerBtn5);
		stickerButton6 = (Button) findViewById(R.id.stickerBtn6);
		stickerButton7 = (Button) findViewById(R.id.stickerBtn7);
		stickerButton8 = (Button) findViewById(R.id.stickerBtn8);
		stickerButton9 = (Button) findViewById(R.id.stickerBtn9);
		stickerButton10 = (Button) findViewById(R.id.stickerBtn10);
        stickerButton11 = (Button) findViewById(R.id.stickerBtn11);
        stickerButton12 = (Button) findViewById(R.id.stickerBtn12);
        stickerButton13 = (Button) findViewById(R.id.stickerBtn13);
        stickerButton14 = (Button) findViewById(R.id.stickerBtn14);
        stickerButton15 = (Button) findViewById(R.id.stickerBtn15);
        stickerButton16 = (Button) findViewById(R.id.stickerBtn16);
        stickerButton17 = (Button) findViewById(R.id.stickerBtn17);
        stickerButton18 = (Button) findViewById(R.id.stickerBtn18);
        stickerButton19 = (Button) findViewById(R.id.stickerBtn19);
        stickerButton20 = (Button) findViewById(R.id.stickerBtn20);
        stickerButton21 = (Button) findViewById(R.id.stickerBtn21);
        stickerButton22 = (Button) findViewById(R.id.stickerBtn22);
        stickerButton23 = (Button) findViewById(R.id.stickerBtn23);
        stickerButton24 = (Button) findViewById(R.id.stickerBtn24);
        stickerButton25 = (Button) findViewById(R.id.stickerBtn25);
        stickerButton26 = (Button) findViewById(R.id.stickerBtn26);
        stickerButton27 = (Button) findViewById(R.id.stickerBtn27);
        stickerButton28 = (Button) findViewById(R.id.stickerBtn28);
        stickerButton29 = (Button) findViewById(R.id.stickerBtn29);
        stickerButton30 = (Button) findViewById(R.id.stickerBtn30);
        stickerButton31 = (Button) findViewById(R.id.stickerBtn31);
        stickerButton32 = (Button) findViewById(R.id.stickerBtn32);
        stickerButton33 = (Button) findViewById(R.id.stickerBtn33);
        stickerButton34 = (Button) findViewById(R.id.stickerBtn34);
        stickerButton35 = (Button) findViewById(R.id.stickerBtn35);
        stickerButton36 = (Button) findViewById(R.id.stickerBtn36);
        stickerButton37 = (Button) findViewById(R.id.stickerBtn37);
        stickerButton38 = (Button) findViewById(R.id.stickerBtn38);
        stickerButton39 = (Button) findViewById(R.id.stickerBtn39);
        stickerButton40 = (Button) findViewById(R.id.stickerBtn40);
        stickerButton41 = (Button) findViewById(R.id.stickerBtn41);
        stickerButton42 = (Button) findViewById(R.id.stickerBtn42);
        stickerButton43 = (Button) findViewById(R.id.stickerBtn43);
        stickerButton44 = (Button) findViewById(R.id.stickerBtn44);
        stickerButton45 = (Button) findViewById(R.id.stickerBtn45);
        stickerButton46 = (Button) findViewById(R.id.stickerBtn46);
        stickerButton47 = (Button) findViewById(R.id.stickerBtn47);
        stickerButton48 = (Button) findViewById(R.id.stickerBtn48);
        stickerButton49 = (Button) findViewById(R.id.stickerBtn49);
        stickerButton50 = (Button) findViewById(R.id.stickerBtn50);
        stickerButton51 = (Button) findViewById(R.id.stickerBtn51);
        stickerButton52 = (Button) findViewById(R.id.stickerBtn52);
        stickerButton53 = (Button) findViewById(R.id.stickerBtn53);
        stickerButton54 = (Button) findViewById(R.id.stickerBtn54);
        stickerButton55 = (Button) findViewById(R.id.stickerBtn55);
        stickerButton56 = (Button) findViewById(R.id.stickerBtn56);
        stickerButton57 = (Button) findViewById(R.id.stickerBtn57);
        stickerButton58 = (Button) findViewById(R.id.stickerBtn58);
        stickerButton59 = (Button) findViewById(R.id.stickerBtn59);
        stickerButton60 = (Button) findViewById(R.id.stickerBtn60);
        motion = AnimationUtils.loadAnimation(getApplicationContext(),
                R.drawable.btn_selector_upper);
		bottomLayout.setVisibility(View.VISIBLE);
		bottomLayout.startAnimation(motion);
        // The bitmap comes from a static holder that must be filled before this activity starts. A
        // screen restored after the process was ended has none, and closes.
        sourceBitmap = CapturedBitmapHolder.capturedBitmap;
        if (sourceBitmap == null) { finish(); return; }
        // The title text uses the font file at AppConfig.fontPath in the app's assets.
        typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        typeTextView.setTypeface(typeface);
        Intent i = getIntent();
        // The height in pixels that scaleBitmapToFit takes off the screen; it is 102 when the
        // intent carries no forcal extra.
        int forcal = i.getIntExtra("forcal", 102);
        // The field now refers to the scaled result; the holder itself is not changed here.
        sourceBitmap = scaleBitmapToFit(sourceBitmap, forcal);
        typeImageView.setImageBitmap(sourceBitmap);
        // mainLayout's parent must be a RelativeLayout, because the layout params take their type
        // from the parent. The params' width and height are then set to the scaled bitmap's pixel
        // size, so mainLayout is exactly the size of the shown picture.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainLayout
                .getLayoutParams();
        params.width = sourceBitmap.getWidth();
        params.height = sourceBitmap.getHeight();
       // Setting the params again requests a new layout with the changed size.
       mainLayout.setLayoutParams(params);
		// Each button gets a listener constructed with this activity; the listeners can call
		// addSticker and reach the package-visible layouts and buttons.
		stickerButton1.setOnClickListener(new SelectSticker1Listener(this));
		stickerButton2.setOnClickListener(new Sticker2Listener(this));
		stickerButton3.setOnClickListener(new Sticker3Listener(this));
		stickerButton4.setOnClickListener(new Sticker4Listener(this));
		stickerButton5.setOnClickListener(new Sticker5Listener(this));
		stickerButton6.setOnClickListener(new Sticker6Listener(this));
		stickerButton7.setOnClickListener(new Sticker7Listener(this));
		stickerButton8.setOnClickListener(new Sticker8Listener(this));
		stickerButton9.setOnClickListener(new Sticker9Listener(this));
		stickerButton10.setOnClickListener(new SelectSticker10Listener(this));
        stickerButton11.setOnClickListener(new SelectSticker11Listener(this));
        stickerButton12.setOnClickListener(new Sticker12Listener(this));
        stickerButton13.setOnClickListener(new Sticker13Listener(this));
        stickerButton14.setOnClickListener(new Sticker14Listener(this));
        stickerButton15.setOnClickListener(new Sticker15Listener(this));
        stickerButton16.setOnClickListener(new Sticker16Listener(this));
        stickerButton17.setOnClickListener(new Sticker17Listener(this));
        stickerButton18.setOnClickListener(new Sticker18Listener(this));
        stickerButton19.setOnClickListener(new Sticker19Listener(this));
        stickerButton20.setOnClickListener(new Sticker20Listener(this));
        stickerButton21.setOnClickListener(new Sticker21Listener(this));
        stickerButton22.setOnClickListener(new Sticker22Listener(this));
        stickerButton23.setOnClickListener(new Sticker23Listener(this));
        stickerButton24.setOnClickListener(new Sticker24Listener(this));
        stickerButton25.setOnClickListener(new Sticker25Listener(this));
        stickerButton26.setOnClickListener(new Sticker26Listener(this));
        stickerButton27.setOnClickListener(new Sticker27Listener(this));
        stickerButton28.setOnClickListener(new Sticker28Listener(this));
        stickerButton29.setOnClickListener(new Sticker29Listener(this));
        stickerButton30.setOnClickListener(new Sticker30Listener(this));
        stickerButton31.setOnClickListener(new Sticker31Listener(this));
        stickerButton32.setOnClickListener(new Sticker32Listener(this));
        stickerButton33.setOnClickListener(new Sticker33Listener(this));
        stickerButton34.setOnClickListener(new Sticker34Listener(this));
        stickerButton35.setOnClickListener(new Sticker35Listener(this));
        stickerButton36.setOnClickListener(new Sticker36Listener(this));
        stickerButton37.setOnClickListener(new Sticker37Listener(this));
        stickerButton38.setOnClickListener(new Sticker38Listener(this));
        stickerButton39.setOnClickListener(new Sticker39Listener(this));
        stickerButton40.setOnClickListener(new Sticker40Listener(this));
        stickerButton41.setOnClickListener(new Sticker41Listener(this));
        stickerButton42.setOnClickListener(new Sticker42Listener(this));
        stickerButton43.setOnClickListener(new Sticker43Listener(this));
        stickerButton44.setOnClickListener(new Sticker44Listener(this));
        stickerButton45.setOnClickListener(new Sticker45Listener(this));
        stickerButton46.setOnClickListener(new Sticker46Listener(this));
        stickerButton47.setOnClickListener(new Sticker47Listener(this));
        stickerButton48.setOnClickListener(new Sticker48Listener(this));
        stickerButton49.setOnClickListener(new Sticker49Listener(this));
        stickerButton50.setOnClickListener(new Sticker50Listener(this));
        stickerButton51.setOnClickListener(new Sticker51Listener(this));
        stickerButton52.setOnClickListener(new Sticker52Listener(this));
        stickerButton53.setOnClickListener(new Sticker53Listener(this));
        stickerButton54.setOnClickListener(new Sticker54Listener(this));
        stickerButton55.setOnClickListener(new Sticker55Listener(this));
        stickerButton56.setOnClickListener(new Sticker56Listener(this));
        stickerButton57.setOnClickListener(new Sticker57Listener(this));
        stickerButton58.setOnClickListener(new Sticker58Listener(this));
        stickerButton59.setOnClickListener(new Sticker59Listener(this));
        stickerButton60.setOnClickListener(new Sticker60Listener(this));
        // The delete and done listeners also receive this activity and can read stickerLayout and
        // stickerCount.
        deleteStickerButton.setOnClickListener(new UndoStickerListener(this));
        textDoneButton.setOnClickListener(new ApplyStickersListener(this));
	}

    /**
     * The ad view is destroyed and paused before the activity itself, and resumed after
     * super.onResume, mirroring the activity's own lifecycle.
     */
    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }
}
