/*
 * Shows a captured photo with one of fifteen drawable overlays blended over it at an adjustable
 * opacity. onCreate reads the bitmap from CapturedBitmapHolder and has loadOverlayThumbnails turn
 * each overlay into a bordered preview on its button. It then wires the buttons, opacity slider,
 * done and compare buttons to listener objects that each receive this activity. applyOverlay
 * blends a full-size overlay resource onto sourceBitmap and shows the result, while blendBitmaps
 * and withBorder do the pixel work for both paths. An AdView is loaded or collapsed depending on
 * network availability and follows the activity's pause, resume and destroy calls.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

@SuppressLint("ClickableViewAccessibility")
public class OverlayBlendActivity extends Activity {

	/**
	 * Stays null if the ad block in onCreate throws before the lookup, which is why every
	 * lifecycle method checks it.
	 */
	private AdView adView;

	/**
	 * The captured photo from CapturedBitmapHolder; both the thumbnails and the full-size previews
	 * are blended from it, and this class never reassigns it after onCreate.
	 */
	Bitmap sourceBitmap;

	/**
	 * A 100 by 100 centre crop of sourceBitmap, computed once and reused as the base layer for all
	 * fifteen button thumbnails.
	 */
	private Bitmap baseThumbnail;
	/**
	 * Scratch field reassigned by every overlay block in loadOverlayThumbnails; after that method
	 * it holds only the fifteenth overlay's crop.
	 */
	private Bitmap overlayThumbnail;
	/**
	 * Also scratch: each block overwrites it with its bordered result, so it ends holding the
	 * fifteenth thumbnail.
	 */
	private Bitmap blendedBitmap;
	/**
	 * The image currently shown; starts as the very same object as the captured bitmap and is
	 * replaced by each applyOverlay call.
	 */
	Bitmap previewBitmap;
	ImageView previewImageView;
	/**
	 * Full-size overlay decoded by the latest applyOverlay call; null until an overlay is first
	 * chosen.
	 */
	Bitmap overlayBitmap;

	// initial opacity
	int defaultOpacity = 80;

	private TextView typeTextView;
	/**
	 * Its 0 to 255 range is the same scale Drawable.setAlpha uses; applyOverlay makes it visible.
	 */
	private SeekBar opacitySeekBar;
	/**
	 * Gets a touch listener rather than a click listener, so it reacts to press and release
	 * separately.
	 */
	private Button compareButton;
	private Typeface labelTypeface;
	/**
	 * overlayButton1 to overlayButton15 each take as background the photo blended with
	 * image_opa_big_1 to image_opa_big_15 respectively.
	 */
	private Button overlayButton1;
	private Button overlayButton2;
	private Button overlayButton3;
	private Button overlayButton4;
	private Button overlayButton5;
	private Button overlayButton6;
	private Button overlayButton7;
	private Button overlayButton8;
	private Button overlayButton9;
	private Button overlayButton10;
	private Button overlayButton11;
	private Button overlayButton12;
	private Button overlayButton13;
	private Button overlayButton14;
	private Button overlayButton15;
	private Button doneButton;
	private RelativeLayout bottomLayout;
	/**
	 * Loaded in onCreate and started on bottomLayout as the button strip is shown.
	 */
	private Animation buttonAnimation;

	/**
	 * put a border to an image
	 * 
	 * @param baseBitmap
	 *            - source bitmap
	 * @param borderWidth
	 *            - border width in pixels
	 * @param borderColor
	 *            - border color
	 * @return bitmap image with border
	 */
	private Bitmap withBorder(Bitmap baseBitmap, int borderWidth,
			int borderColor) {
		// initialize a new Bitmap to make it bordered Bitmap
		Bitmap bordered = Bitmap.createBitmap(baseBitmap.getWidth()
				+ borderWidth * 2, baseBitmap.getHeight() + borderWidth * 2,
				baseBitmap.getConfig());

		// drawColor fills every pixel of the larger bitmap, then the source is drawn at
		// (borderWidth, borderWidth), so only a borderWidth-wide frame keeps the colour; a 100 by
		// 100 image with width 3 gives 106 by 106, with the image covering pixels 3 to 102 on each
		// axis.
		Canvas canvas = new Canvas(bordered);

		// now we will set the border color on the new bitmap
		canvas.drawColor(borderColor);

		// draw the actual bitmap on canvas
		canvas.drawBitmap(baseBitmap, borderWidth, borderWidth, null);

		// return the bordered bitmap
		return bordered;
	}

	/**
	 * generate a blended bitmap by mixing a base bitmap and an overlay one
	 * 
	 * @param baseBitmap
	 *            - base bitmap
	 * @param overlay
	 *            - overlay bitmap
	 * @param opacity
	 *            - opacity value
	 * @return blended bitmap
	 */
	Bitmap blendBitmaps(Bitmap baseBitmap, Bitmap overlay, int opacity) {
		// generate output bitmap of the same dimension as the base image
		Bitmap outputBitmap = Bitmap.createBitmap(baseBitmap.getWidth(),
				baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// LayerDrawable draws its layers in array order, so index 0 is the base and index 1 the
		// overlay painted over it.
		Drawable[] layers = new Drawable[2];
		layers[0] = new BitmapDrawable(baseBitmap);
		layers[1] = new BitmapDrawable(overlay);

		// Alpha is on a 0 to 255 scale and applies only to the overlay layer, leaving the base
		// fully opaque; the default 80 gives 80/255, about 31 percent.
		layers[1].setAlpha(opacity);

		LayerDrawable layerDrawable = new LayerDrawable(layers);

		// draw the drawable into a bitmap as a canvas

		Canvas canvas = new Canvas(outputBitmap);
		// The bounds span the whole output, so both layers are scaled to the base bitmap's size;
		// an overlay of other dimensions or aspect is stretched, not cropped.
		layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		layerDrawable.draw(canvas);

		// A new ARGB_8888 bitmap is returned on every call; the two input bitmaps are only drawn
		// from.
		return outputBitmap;
	}

	/**
	 * load overlay thumbnails for button icons generate blended images for
	 * buttons
	 */
	@SuppressLint("NewApi")
	public void loadOverlayThumbnails() {

		// Thumbnails are 100-pixel squares; withBorder later grows each one to a 106 by 106 button
		// background.
		int thumbnailSize = 100;

		// Needs sourceBitmap already set, which onCreate does first; extractThumbnail centre-crops
		// to a square and scales to 100 by 100.
		baseThumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap,
				thumbnailSize, thumbnailSize);

		// 1-1
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_1);
		// The overlay is cropped the same way, so both blend layers are already 100 by 100 and
		// blendBitmaps has nothing to stretch here.
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		// Blends at whatever defaultOpacity holds when this runs, which is 80 at start, not at the
		// slider's position.
		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		// setBackground exists only from API 16 (JELLY_BEAN); older devices take
		// setBackgroundDrawable, which sets the same background.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton1
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton1.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-2
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_2);
		// Each later block repeats decode, crop, blend, border and background for the next
		// drawable and button; the buttons keep their bitmaps through the BitmapDrawable
		// backgrounds, so reassigning the scratch fields loses nothing already shown.
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton2
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton2.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-3
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_3);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton3
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton3.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-4
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_4);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton4
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton4.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-5
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_5);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton5
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton5.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-6
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_6);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton6
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton6.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-7
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_7);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton7
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton7.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-8
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_8);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton8
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton8.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}
		// 1-9
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_9);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton9
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton9.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-10
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_10);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton10
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton10.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-11
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_11);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton11
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton11.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}
		// 1-12
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_12);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton12
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton12.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-13
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_13);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton13
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton13.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}
		// 1-14
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_14);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton14
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton14.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// 1-15
		overlayThumbnail = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.image_opa_big_15);
		overlayThumbnail = ThumbnailUtils.extractThumbnail(overlayThumbnail,
				thumbnailSize, thumbnailSize);

		blendedBitmap = blendBitmaps(baseThumbnail, overlayThumbnail,
				defaultOpacity);
		// The 3-pixel white frame is what takes each 100-pixel thumbnail to 106 pixels.
		blendedBitmap = withBorder(blendedBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			overlayButton15
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							blendedBitmap));
		} else {
			overlayButton15.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

	}

	/**
	 * Takes a drawable resource id, decodes it at full resolution and blends it onto sourceBitmap,
	 * which this class never changes, so picking a second overlay replaces the first instead of
	 * stacking on it.
	 */
	public void applyOverlay(int resIdX) {
		overlayBitmap = BitmapFactory.decodeResource(this.getResources(),
				resIdX);
		// Opacity comes from defaultOpacity at the moment of the call, and blendBitmaps stretches
		// the overlay to the photo's size.
		previewBitmap = blendBitmaps(sourceBitmap, overlayBitmap,
				defaultOpacity);
		previewImageView.setImageBitmap(previewBitmap);
		// The slider is only revealed once there is an overlay to adjust.
		opacitySeekBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which Android enforces by
		// throwing; the fullscreen flag then hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.d001254);
		
		// show ads only when allowed, otherwise collapse the ad view
		try{
			// Any exception in this block is caught and ignored, so ad setup cannot stop the
			// screen from opening.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
	
				// The emulator is registered as a test device and the request is tagged for
				// child-directed treatment.
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(
						AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				LayoutParams layoutParams = adView.getLayoutParams();
				// Without network the ad view is collapsed to zero height; adView is still
				// assigned, so the lifecycle methods still pause, resume and destroy it.
				layoutParams.height = 0;
			}
		}catch (Exception ex){}

		// initialize views
		bottomLayout = (RelativeLayout) findViewById(R.id.bottom_relative);
		// Hidden here and shown again just before its animation starts below.
		bottomLayout.setVisibility(View.INVISIBLE);
		previewImageView = (ImageView) findViewById(R.id.type_imageview);

		doneButton = (Button) findViewById(R.id.text_done_button);
		opacitySeekBar = (SeekBar) findViewById(R.id.main_seekbar_1);
		typeTextView = (TextView) findViewById(R.id.type_textview);
		compareButton = (Button) findViewById(R.id.compare_btn);
		overlayButton1 = (Button) findViewById(R.id.overlays1);
		overlayButton2 = (Button) findViewById(R.id.overlays2);
		overlayButton3 = (Button) findViewById(R.id.overlays3);
		overlayButton4 = (Button) findViewById(R.id.overlays4);
		overlayButton5 = (Button) findViewById(R.id.overlays5);
		overlayButton6 = (Button) findViewById(R.id.overlays6);
		overlayButton7 = (Button) findViewById(R.id.overlays7);
		overlayButton8 = (Button) findViewById(R.id.overlays8);
		overlayButton9 = (Button) findViewById(R.id.overlays9);
		overlayButton10 = (Button) findViewById(R.id.overlays10);
		overlayButton11 = (Button) findViewById(R.id.overlays11);
		overlayButton12 = (Button) findViewById(R.id.overlays12);
		overlayButton13 = (Button) findViewById(R.id.overlays13);
		overlayButton14 = (Button) findViewById(R.id.overlays14);
		overlayButton15 = (Button) findViewById(R.id.overlays15);

		buttonAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.drawable.btn_selector_upper);
		bottomLayout.setVisibility(View.VISIBLE);
		bottomLayout.startAnimation(buttonAnimation);

		// retrieve captured bitmap from static object
		sourceBitmap = CapturedBitmapHolder.capturedBitmap;
		// Both fields point at the same bitmap until applyOverlay gives previewBitmap a blended
		// one.
		previewBitmap = CapturedBitmapHolder.capturedBitmap;
		// The return matters because finish() only schedules the close, and the rest of onCreate
		// would otherwise run with no picture.
		if (sourceBitmap == null) { finish(); return; } // restored with no picture

		// display base image
		previewImageView.setImageBitmap(sourceBitmap);

		// set opacity range and initial value
		opacitySeekBar.setMax(255);
		// The value 80 matches defaultOpacity, so the slider starts at the opacity the thumbnails
		// and first preview use; 255 is the full alpha range.
		opacitySeekBar.setProgress(80);

		// set label font
		labelTypeface = Typeface.createFromAsset(this.getAssets(),
				AppConfig.labelFontPath);
		typeTextView.setTypeface(labelTypeface);

		// generate thumbnails with default opacity
		loadOverlayThumbnails();

		// configure overlay buttons for displaying the corresponding overlay
		// images
		overlayButton1.setOnClickListener(new OverlayButton1Listener(this));

		// Listener class names vary, but each button gets the listener carrying its own number,
		// and each listener is handed this activity.
		overlayButton2.setOnClickListener(new OpacityChoice2Listener(this));

		overlayButton3.setOnClickListener(new OpacityChoice3Listener(this));

		overlayButton4.setOnClickListener(new OpacityChoice4Listener(this));

		overlayButton5.setOnClickListener(new OpacityChoice5Listener(this));

		overlayButton6.setOnClickListener(new OpacityChoice6Listener(this));

		overlayButton7.setOnClickListener(new OpacityChoice7Listener(this));

		overlayButton8.setOnClickListener(new OpacityChoice8Listener(this));

		overlayButton9.setOnClickListener(new OpacityChoice9Listener(this));

		overlayButton10.setOnClickListener(new OverlayButton10Listener(this));
		overlayButton11.setOnClickListener(new OverlayButton11Listener(this));
		overlayButton12.setOnClickListener(new OverlayButton12Listener(this));
		overlayButton13.setOnClickListener(new OverlayButton13Listener(this));
		overlayButton14.setOnClickListener(new OverlayButton14Listener(this));
		overlayButton15.setOnClickListener(new OpacityChoice15Listener(this));

		// configure opacity slider
		opacitySeekBar
				.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

		// configure the done button
		doneButton.setOnClickListener(new SaveResultClickListener(this));

		// configure compare button to show original photo on touch down
		compareButton.setOnTouchListener(new ImagePressListener(this));

	}
	/** Called when leaving the activity */
	@Override
	public void onPause() {
		// The ad is paused before super.onPause and resumed after super.onResume, so it is active
		// only between those two points.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			// Releases the ad view before the activity itself is torn down.
			adView.destroy();
		}
		super.onDestroy();
	}
}
