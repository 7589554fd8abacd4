/*
 * Builds a blended photo on screen. A background fills the main view; it can come from one of
 * twenty buttons, the gallery or the camera. Each overlay image is shrunk to screen width, cropped
 * in CropActivity, and stacked above the background as a layer that shows a feathered, partly
 * transparent copy. Gallery and camera results return through onActivityResult, which dispatches
 * by request code to helpers. Each helper first writes a resized copy into one shared temp file,
 * then decodes or crops that file. A persisted "tut" step counter drives a guided sequence that
 * enables only the button for the current step, while interstitial ads are loaded at start and
 * shown or reloaded on request.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class PhotoBlendActivity extends Activity {
	
	/**
	 * Set to 1 whenever request code 1, 2, 3 or 4 comes back with RESULT_OK; the cropped-overlay
	 * result (code 5) leaves it as it was.
	 */
	int resultState = 0;
	
	/**
	 * overlaySourceUri takes the picked image's URI for code 1; for a camera capture (code 2) it
	 * must already hold the capture target before the camera starts, and backgroundSourceUri plays
	 * the same two roles for codes 3 and 4.
	 */
	Uri overlaySourceUri, backgroundSourceUri;
	
	/**
	 * Reset to null in every onCreate because, being static, it would otherwise keep a view from a
	 * closed screen.
	 */
	static ImageView mainImageView = null;
	private Bitmap sourceBitmap;
	static Bitmap overlayBitmap;
	
	static RelativeLayout buttonRelative, dialogRelative, dummyRelative;
	private RelativeLayout backgroundRelative;
	RelativeLayout mainRelative, subRelative;
	static RelativeLayout seekbarRelative;
	
	static Button cameraAlbumButton;
	private Button backgroundButton1, backgroundButton2, backgroundButton3, backgroundButton4, backgroundButton5, backgroundButton6;
	private Button backgroundButton7, backgroundButton8, backgroundButton9, backgroundButton10, backgroundButton11, backgroundButton12;
	private Button backgroundButton13, backgroundButton14, backgroundButton15, backgroundButton16, backgroundButton17, backgroundButton18;
	private Button backgroundButton19, backgroundButton20;
	static Button backButton, opacityButton, textDoneButton;
	private Button cameraButton2, albumButton2, colorButton;
	static Button resetButton, deleteButton;
	
	private TextView titleTextView;
	static TextView backTextView, takeImageTextView, dummyTextView, adjustTextView, resetTextView, deleteTextView, doneTextView, takePhotoTextView;
	static TextView seekbarTextView;
	private Typeface typeface;
	
	/**
	 * The fitted background bitmap; its width and height also become the size of mainRelative each
	 * time a background is applied.
	 */
	private Bitmap currentBitmap;
	
	static Bitmap tempBitmap;
	
	private Animation slideAnimation;
	
	private LinearLayout bottomLayout;
	
	/**
	 * opacitySeekBar runs 0 to 255 from 125, the same alpha each new mask view starts with;
	 * blurSeekBar gets a new range for every overlay added.
	 */
	static SeekBar opacitySeekBar, blurSeekBar;
	
	/**
	 * blurRadius starts at 150 to seed blurSeekBar, then becomes a sixth of the newest overlay's
	 * shorter side on each addOverlayLayer call.
	 */
	int selectedColor = Color.WHITE, blurRadius = 150;
	
	/**
	 * Set true in onCreate and after any background is applied, at the same moments dialogRelative
	 * and seekbarRelative are hidden.
	 */
	static Boolean isReady = true, isBackgroundReady = true;
	/**
	 * Default preferences of the application; they hold the "tut" guided step, committed
	 * synchronously at each step change.
	 */
	static SharedPreferences prefs;
	
	/**
	 * Returns a file path for a content or file URI. With no cursor, the URI's own path is used.
	 * Otherwise the first row's "_data" column is read; a provider without that column or row
	 * gives no path (null).
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = this.getContentResolver().query(uri,  null, null, null, null);
		String path;
		
		if (cursor == null) {
			path = uri.getPath();
		} else {
			int idx = cursor.getColumnIndex("_data");
			// An empty cursor makes moveToFirst false, so the path is null; callers pass that null
			// on to ImageScaler inside the try block that makes them return early.
			path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
			// Closed only after the string is copied out, since reading a closed cursor would
			// fail.
			cursor.close();
		}
		return path;
	}
	
	@Override
	protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results fall through here for every request code, so nothing changes
		// on screen.
		if (resultCode == RESULT_OK) { // RESULT_OK which is (-1) 
			if(resultCode == RESULT_OK) {
				// Request codes: 1 is a picked overlay and 2 a photo taken for it (both sent to
				// crop), 3 is a picked background and 4 a photo taken for it, and 5 is the cropped
				// overlay coming back.
				switch (requestCode) {
					case 1:
						resultState = 1;
						cropPickedOverlay(data);
				        break;
				        
					case 2:
						// The capture path is wrapped so a camera file that cannot be read is
						// logged instead of ending the activity.
						try {
							resultState = 1;
							cropCapturedOverlay(data);
						} catch (Exception e) {
							e.printStackTrace();
						}
				        break;
				        
					case 5:
						// Cropped image handed back by CropActivity
						try {
							
							// CropActivity.image is read as a static field, so this depends on the
							// crop screen having set it before returning RESULT_OK.
							sourceBitmap = CropActivity.image;
							addOverlayLayer(sourceBitmap);
							
							// Guided step 1 ends once the first cropped overlay arrives: only the
							// opacity button stays enabled, the adjust hint replaces the earlier
							// hints, and the step becomes 2; getInt falls back to 9 when the key
							// is missing, which matches no step.
							if(prefs.getInt("tut", 9) == 1) {
								backTextView.setVisibility(View.GONE);
								takeImageTextView.setVisibility(View.GONE);
								adjustTextView.setVisibility(View.VISIBLE);
								
								backButton.setEnabled(false);
								cameraAlbumButton.setEnabled(false);
								opacityButton.setEnabled(true);
								resetButton.setEnabled(false);
								deleteButton.setEnabled(false);
								textDoneButton.setEnabled(false);
								
								Editor edit = prefs.edit();
								edit.putInt("tut", 2);
								edit.commit();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
						
					case 3:
						resultState = 1;
						applyPickedBackground(data);
					break;
					
					case 4:
						// Same guard as case 2, for a background taken with the camera.
						try {
							resultState = 1;
							applyCapturedBackground(data);
						}catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		}
	}
	
	/**
	 * Scales a bitmap to the screen width and the screen height minus backgroundRelative, keeping
	 * its aspect ratio and enlarging small images. Example: on a 1080x1920 screen with a 320-pixel
	 * panel the area is 1080x1600. A 2160x1440 image is wider, so it becomes 1080x720. A 600x1500
	 * image fits; its ratio 0.4 is not above 0.75 and 1500/600 = 2.5 is above 1.5, so it becomes
	 * 640x1600. An 800x1000 image has ratio 0.8 and becomes 1080x1350.
	 */
	Bitmap scaleToFit(Bitmap source) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		int viewWidth = 0, viewHeight = 0;
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		viewWidth = displaymetrics.widthPixels;
		// Before the first layout pass getHeight is 0, so a call made during onCreate, such as for
		// a shared image, fits against the full screen height.
		viewHeight = displaymetrics.heightPixels - backgroundRelative.getHeight();
		
		int bmpWidth = source.getWidth();
		int bmpHeight = source.getHeight();
		
		float scaleFactor = (float) bmpWidth / bmpHeight;
		float inverseFactor = (float) bmpHeight / bmpWidth;
		
		float scaledWidth = 0f, scaledHeight = 0f;
		
		// The width test runs first, so an image wider than the screen is always sized by width
		// regardless of its height.
		if (bmpWidth > viewWidth) {
			scaledWidth = viewWidth;
			scaledHeight = inverseFactor * scaledWidth;
		} else if (bmpHeight > viewHeight) {
			scaledHeight = viewHeight;
			scaledWidth = scaledHeight * scaleFactor;
		} else {
			// Reached only for images smaller than the area in both directions; wide or
			// near-square ones are stretched to full width, tall ones to full height.
			if(scaleFactor > 0.75f) {
				scaledWidth = viewWidth;
				scaledHeight = inverseFactor * scaledWidth;
			} else if(inverseFactor > 1.5f) {
				scaledHeight = viewHeight;
				scaledWidth = scaledHeight * scaleFactor;
			} else {
				scaledWidth = viewWidth;
				scaledHeight = inverseFactor * scaledWidth;
			}
		}
		
		// Casting truncates the float sizes, and false turns off filtering during scaling.
		return Bitmap.createScaledBitmap(source, (int) scaledWidth, (int) scaledHeight, false);
	}
	
	/**
	 * Returns a copy of source whose edges fade out. A rectangle inset by radius on every side is
	 * drawn with a blur of that radius, giving an alpha that is solid in the middle and falls off
	 * towards the border. Example: for a 1080x720 bitmap and radius 120 the rectangle spans 120 to
	 * 960 across and 120 to 600 down. Because blurSeekBar stops at a third of the shorter side,
	 * the rectangle never collapses: at full radius a third of that side is still left inside.
	 */
	Bitmap createBlurMask(Bitmap source, int radius) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(radius, Blur.NORMAL));

		Path path = new Path();
		path.moveTo(radius, radius);
		path.lineTo(canvas.getWidth() - radius, radius);
		path.lineTo(canvas.getWidth() - radius, canvas.getHeight() - radius);
		path.lineTo(radius, canvas.getHeight() - radius);
		path.lineTo(radius, radius);
		path.close();
		
		canvas.drawPath(path, paint);
		// SRC_IN is set only after the path is drawn, so the source bitmap is kept only where the
		// blurred rectangle left alpha; setting it earlier would stencil the rectangle against an
		// empty canvas.
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(source, 0, 0, paint);

		return result;
	}

	/**
	 * Adds one overlay as a new layer on top of subRelative; later layers stack above earlier
	 * ones. Each layer is a container holding two views. One is an invisible view with the plain
	 * fitted bitmap. Above it is a view showing the feathered copy from createBlurMask at alpha
	 * 125. The container gets its own touch listener, and blurSeekBar is re-ranged to this layer's
	 * size. SuppressLint covers setImageAlpha, which the SDK check below guards.
	 */
	@SuppressLint("NewApi")
	public void addOverlayLayer(Bitmap b) {
		// Creating main container Relative Layout
		Bitmap bitmap = scaleToFit(b);
		RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
		
		// Creating inner image view for bitmap
		ImageView imageView = new ImageView(getApplicationContext());
		imageView.setImageBitmap(bitmap);
		// INVISIBLE rather than GONE, so the plain bitmap still takes its full size in the layer's
		// layout while only the mask view is seen.
		imageView.setVisibility(View.INVISIBLE);
		relativeLayout.addView(imageView);
		
		// Creating outer image view for mask
		ImageView maskView = new ImageView(getApplicationContext());
		
		// The listener is detached so the setMax and setProgress calls below do not reach the blur
		// listener before the new layer exists; it is attached again once the mask view is in
		// place.
		blurSeekBar.setOnSeekBarChangeListener(null);
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Range is a third of the shorter side, starting halfway. Example: 1080x720 gives max 240
		// and radius 120; a 900x900 square gives max 300 and radius 150.
		if (height < width) { // landscape
			blurSeekBar.setMax(height/3); 
			blurSeekBar.setProgress(height/3/2);
			blurRadius = height/3/2;
		} else if (width < height) { // portrait
			blurSeekBar.setMax(width/3); 
			blurSeekBar.setProgress(width/3/2);
			blurRadius = width/3/2;
		} else { // square
			blurSeekBar.setMax(width/3); 
			blurSeekBar.setProgress(width/3/2);
			blurRadius = width/3/2;
		}
		
		Bitmap mask = createBlurMask(bitmap, blurRadius);
		
		maskView.setImageBitmap(mask);
		// The radius the mask was built with is stored as text on the mask view, so it stays
		// attached to this layer.
		maskView.setContentDescription("" + blurRadius);
		
		// setImageAlpha arrived in API 16; at 16 and below the older int setAlpha is called
		// instead, and both take 0 to 255.
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			maskView.setAlpha(125);
		} else {
			maskView.setImageAlpha(125);
		}

		relativeLayout.addView(maskView);
		
		blurSeekBar.setOnSeekBarChangeListener(blurSeekListener);
		
		relativeLayout.setOnTouchListener(new ImageTouchListener());
		subRelative.addView(relativeLayout);
	}
	
	/**
	 * Shows a drawable resource as the background: it decodes, fits and displays it, then sizes
	 * mainRelative to match. Unlike the gallery and camera paths, it leaves the panels, flags and
	 * guided step alone.
	 */
	void loadBackground(int id) {
		currentBitmap = BitmapFactory.decodeResource(getResources(), id);
		currentBitmap = scaleToFit(currentBitmap);
		
		typeImageView.setImageBitmap(currentBitmap);
		// LayoutParams here is RelativeLayout.LayoutParams from the imports, sized exactly to the
		// fitted bitmap.
		mainRelative.setLayoutParams(new LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
		
		mainRelative.setBackgroundColor(Color.TRANSPARENT);
	}
	
	/**
	 * Displays the current background bitmap; it is found in onCreate and filled by loadBackground
	 * and both background result helpers.
	 */
	ImageView typeImageView;
	
	/**
	 * Back opens a yes/no dialog instead of leaving. super is not called, so the screen stays open
	 * unless the yes button's listener, which receives this activity and the dialog, acts on it.
	 */
	@Override
	public void onBackPressed() {
		
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(com.brarora.blendercamera.photoblender.photo.mixture.R.layout.d001273);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		// Taps outside the dialog do nothing, so it closes only through one of its two buttons.
		dialog.setCanceledOnTouchOutside(false);

		TextView button = (TextView) dialog.findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.yes_btn);
		TextView buttonDismiss = (TextView) dialog.findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.no_btn);
		TextView textViewDialog = (TextView) dialog.findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.dialog_textview);
		textViewDialog.setText("WANT TO GO HOME ?");
		
		button.setOnClickListener(new ExitConfirmClickListener(this, dialog));
		buttonDismiss.setOnClickListener(new DialogDismissClickListener(dialog));
		
		dialog.show();
	}

	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, which Android requires for window
		// features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(com.brarora.blendercamera.photoblender.photo.mixture.R.layout.d001234);
		// The statics outlive a closed screen: a new one starts with no layer selected and both panels closed.
		mainImageView = null;
		isReady = isBackgroundReady = true;

		// The ad object is built before loadAd runs, because loadAd dereferences it without a null
		// check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(com.brarora.blendercamera.photoblender.photo.mixture.R.string.interstial));
		interstitialAd.setAdListener(new InterstitialListener(this));
		loadAd();

		titleTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.type_textview2);
		typeImageView = (ImageView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.type_imageview);
		cameraAlbumButton = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.camera_album_btn);
		backButton = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.back_btn);
		opacityButton = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.opacity_btn);
		textDoneButton = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.text_done_button);
		deleteButton = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.delete_btn);
		resetButton = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.reset_btn);
		colorButton = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.color_btn);
		cameraButton2 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.camera_btn2);
		albumButton2 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.album_btn2);

		backgroundRelative = (RelativeLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background_relative);
		bottomLayout = (LinearLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.bottom_relative);
		// Hidden at first and made visible again once the slide animation is loaded, so the bar
		// appears through that animation.
		bottomLayout.setVisibility(View.INVISIBLE);
		
		opacitySeekBar = (SeekBar) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.main_seekbar_1);
		opacitySeekBar.setMax(255); opacitySeekBar.setProgress(125);
		blurSeekBar = (SeekBar) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.main_seekbar_2);
		// 300 and 150 are only starting values; the first overlay replaces them with its own
		// range.
		blurSeekBar.setMax(300); blurSeekBar.setProgress(blurRadius);

		mainRelative = (RelativeLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.main_relative);
		subRelative = (RelativeLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.sub_relative);
		dialogRelative = (RelativeLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.dialog_relative2);
		seekbarRelative = (RelativeLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.seekbar_relative);
		
		backgroundButton1 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background1);
		backgroundButton2 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background2);
		backgroundButton3 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background3);
		backgroundButton4 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background4);
		backgroundButton5 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background5);
		backgroundButton6 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background6);
		backgroundButton7 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background7);
		backgroundButton8 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background8);
		backgroundButton9 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background9);
		backgroundButton10 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background10);
		backgroundButton11 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background11);
		backgroundButton12 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background12);
		backgroundButton13 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background13);
		backgroundButton14 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background14);
		backgroundButton15 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background15);
		backgroundButton16 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background16);
		backgroundButton17 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background17);
		backgroundButton18 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background18);
		backgroundButton19 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background19);
		backgroundButton20 = (Button) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.background20);

		buttonRelative = (RelativeLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.button_relative);
		dummyRelative = (RelativeLayout) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.dummy_relative);
		
		backTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.back_textview);
		takeImageTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.take_image_textview);
		dummyTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.dummy_textview);
		adjustTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.adjust_textview);
		resetTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.reset_textview);
		deleteTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.delete_textview);
		doneTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.done_textview);
		takePhotoTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.take_photo_textview);
		seekbarTextView = (TextView) findViewById(com.brarora.blendercamera.photoblender.photo.mixture.R.id.seekbar_textview);
		
		typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
		titleTextView.setTypeface(typeface);

		slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.brarora.blendercamera.photoblender.photo.mixture.R.drawable.btn_selector_upper);
		this.bottomLayout.setVisibility(View.VISIBLE);
		this.bottomLayout.startAnimation(slideAnimation);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The first visit starts the guided steps at step 0.
		if (!prefs.contains("tut")) prefs.edit().putInt("tut", 0).commit();
		
		// Step 0 shows the back hint and enables only backButton; step 1 shows the take-image hint
		// and enables only cameraAlbumButton. Any other step leaves the buttons as the layout sets
		// them.
		if(prefs.getInt("tut", 9) == 0) {
			backTextView.setVisibility(View.VISIBLE);
			
			backButton.setEnabled(true);
			cameraAlbumButton.setEnabled(false);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			textDoneButton.setEnabled(false);
		} else if(prefs.getInt("tut", 9) == 1) {
			takeImageTextView.setVisibility(View.VISIBLE);
			
			backButton.setEnabled(false);
			cameraAlbumButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			textDoneButton.setEnabled(false);
		}
		
		cameraAlbumButton.setOnClickListener(new ShowImageSourceDialogListener(this));
		backButton.setOnClickListener(new TogglePanelListener());
		opacityButton.setOnClickListener(new ShowTipListener(this));
		opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener());
		// The listener is also kept in blurSeekListener so addOverlayLayer can attach the same
		// instance again after detaching it.
		blurSeekBar.setOnSeekBarChangeListener(blurSeekListener = new BlurSeekBarListener(this));
		
		colorButton.setOnClickListener(new OpenColorPickerListener(this));
		
		cameraButton2.setOnClickListener(new CaptureImageListener(this));
		albumButton2.setOnClickListener(new PickImageListener(this));
		
		resetButton.setOnClickListener(new ResetConfirmListener(this));
		deleteButton.setOnClickListener(new ClearImageClickListener());
		textDoneButton.setOnClickListener(new ProceedClickListener(this));
		
		// Each of the twenty background buttons gets its own listener class built with this
		// activity.
		backgroundButton1.setOnClickListener(new SelectBackground1Listener(this));
		backgroundButton2.setOnClickListener(new SelectBackground2Listener(this));
		backgroundButton3.setOnClickListener(new SelectBackground3Listener(this));
		backgroundButton4.setOnClickListener(new SelectBackground4Listener(this));
		backgroundButton5.setOnClickListener(new SelectBackground5Listener(this));
		backgroundButton6.setOnClickListener(new SelectBackground6Listener(this));
		backgroundButton7.setOnClickListener(new BackgroundClickListener7(this));
		backgroundButton8.setOnClickListener(new BackgroundClickListener8(this));
		backgroundButton9.setOnClickListener(new BackgroundClickListener9(this));
		backgroundButton10.setOnClickListener(new BackgroundClickListener10(this));
		backgroundButton11.setOnClickListener(new BackgroundClickListener11(this));
		backgroundButton12.setOnClickListener(new BackgroundClickListener12(this));
		backgroundButton13.setOnClickListener(new BackgroundClickListener13(this));
		backgroundButton14.setOnClickListener(new BackgroundClickListener14(this));
		backgroundButton15.setOnClickListener(new BackgroundClickListener15(this));
		backgroundButton16.setOnClickListener(new BackgroundClickListener16(this));
		backgroundButton17.setOnClickListener(new BackgroundClickListener17(this));
		backgroundButton18.setOnClickListener(new BackgroundClickListener18(this));
		backgroundButton19.setOnClickListener(new BackgroundClickListener19(this));
		backgroundButton20.setOnClickListener(new BackgroundClickListener20(this));

		Intent intent = getIntent();
		String action = intent.getAction();

		// A shared image arrives as EXTRA_STREAM and becomes an overlay at once, skipping the crop
		// screen and the guided steps; before layout, it is fitted against the full screen height.
		if (action.equals(Intent.ACTION_SEND)) {
			Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
			if (imageUri != null) {
				try {
					// The inner catch handles a missing file and the outer one any other failure,
					// such as a null decode; both only log.
					try {
						InputStream inputStream = this.getContentResolver().openInputStream(imageUri);
						sourceBitmap = BitmapFactory.decodeStream(inputStream);
						inputStream.close();
						addOverlayLayer(sourceBitmap);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if(action.equals(Intent.ACTION_VIEW)) {
			Uri imageUri = getIntent().getData();
			
			InputStream inputStream;
			try {
				inputStream = this.getContentResolver().openInputStream(imageUri);
				sourceBitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
				addOverlayLayer(sourceBitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (action.equals(Intent.ACTION_MAIN)) {
			
		}
	}

	/**
	 * Kept so the same blur listener can be re-attached after addOverlayLayer detaches it.
	 */
	private SeekBar.OnSeekBarChangeListener blurSeekListener;

	/**
	 * A call that finds no ad ready only starts a load, so the ad can appear on a later call.
	 */
	final void showAd() {
		if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * A request is sent only when no ad is loaded, and every request is tagged for child-directed
	 * treatment.
	 */
	final void loadAd() {
		if (!this.interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			this.interstitialAd.loadAd(adRequest);
		}
	}
	
	/**
	 * Remembers the picked overlay's URI. It writes a screen-width copy to the
	 * shared temp file and opens the crop screen on it with request code 5. A picture that
	 * cannot be read opens nothing.
	 */
	private void cropPickedOverlay(Intent data) {
		overlaySourceUri = data.getData();
		String path = getPathFromUri(overlaySourceUri);
		// The same temp file is used by all four result helpers, so each call overwrites the
		// previous copy.
		String outPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.tempImageName;
		
		try {
			 DisplayMetrics displaymetrics = new DisplayMetrics();
			 getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);							
			 final int w = displaymetrics.widthPixels ;
		     ImageScaler.resizeToWidth(path, outPath, w);
		} catch (Exception e) {
			 e.printStackTrace();
			 // Returning here means the crop screen never opens on whatever the temp file held
			 // before.
			 return;
		}
		
		Intent intent = new Intent(PhotoBlendActivity.this, CropActivity.class);
		// The extra named "uri" carries the temp file's path string, not a content URI.
		intent.putExtra("uri", outPath);
		// Request code 5 brings the cropped result back to onActivityResult's case 5.
		startActivityForResult(intent, 5);
	}
	
	/**
	 * Uses the picked image as the background and keeps its URI; the pickers and panels are
	 * hidden again. A picture that cannot be read changes nothing.
	 */
	private void applyPickedBackground(Intent data) {
		backgroundSourceUri = data.getData();
		String path = getPathFromUri(backgroundSourceUri);							
		String outPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.tempImageName;
		
		try {
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);							
			final int w = displaymetrics.widthPixels ;
			ImageScaler.resizeToWidth(path, outPath, w);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		// The resized temp copy is decoded, not the original, and is then fitted to the area below
		// backgroundRelative.
		currentBitmap = BitmapFactory.decodeFile(outPath);							
		currentBitmap = scaleToFit(currentBitmap);
		
		typeImageView.setImageBitmap(currentBitmap);
		
		mainRelative.setBackgroundColor(Color.TRANSPARENT);
		mainRelative.setLayoutParams(new LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
		
		// Applying a background closes both panels and marks both flags ready.
		seekbarRelative.setVisibility(View.GONE);
		isBackgroundReady = true;
		dialogRelative.setVisibility(View.GONE);
		isReady = true;
		
		// Guided step 0 ends when a background is applied: the take-image hint replaces the back
		// hint, only cameraAlbumButton stays enabled, and the step becomes 1.
		if(prefs.getInt("tut", 9) == 0) {
			dialogRelative.setVisibility(View.GONE);
			isReady = true;
			
			backTextView.setVisibility(View.GONE);
			takeImageTextView.setVisibility(View.VISIBLE);
			
			backButton.setEnabled(false);
			cameraAlbumButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			textDoneButton.setEnabled(false);
			
			Editor edit = prefs.edit();
			edit.putInt("tut", 1);
			edit.commit();
		}
	}
	
	/**
	 * Uses the photo the camera just took as the background; after the resize it runs exactly the
	 * same steps as applyPickedBackground, including the move from guided step 0 to 1.
	 */
	private void applyCapturedBackground(Intent data) {
		// The camera wrote to backgroundSourceUri, which was set before it started; the intent
		// data is not read.
		String path = getPathFromUri(backgroundSourceUri);
		String outPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.tempImageName;
		
		try {
			 DisplayMetrics displaymetrics = new DisplayMetrics();
			 getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);							
			 final int w = displaymetrics.widthPixels ;
		     ImageScaler.resizeToWidth(path, outPath, w);
		} catch (Exception e) {
			 e.printStackTrace();
			 return;
		}
		
		currentBitmap = BitmapFactory.decodeFile(outPath);							
		currentBitmap = scaleToFit(currentBitmap);
		
		typeImageView.setImageBitmap(currentBitmap);
		mainRelative.setBackgroundColor(Color.TRANSPARENT);
		mainRelative.setLayoutParams(new LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
		
		seekbarRelative.setVisibility(View.GONE);
		isBackgroundReady = true;
		dialogRelative.setVisibility(View.GONE);
		isReady = true;
		
		// Same move from step 0 to step 1 as in applyPickedBackground.
		if(prefs.getInt("tut", 9) == 0) {
			dialogRelative.setVisibility(View.GONE);
			isReady = true;
			
			//텍스트뷰 세팅
			backTextView.setVisibility(View.GONE);
			takeImageTextView.setVisibility(View.VISIBLE);
			
			//버튼 세팅
			backButton.setEnabled(false);
			cameraAlbumButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			textDoneButton.setEnabled(false);
			
			Editor edit = prefs.edit();
			edit.putInt("tut", 1);
			edit.commit();
		}
	}
	
	/**
	 * Resizes the photo the camera just took for the overlay and opens the crop screen on it, the
	 * same as cropPickedOverlay but with no URI taken from the result.
	 */
	private void cropCapturedOverlay(Intent data) {
		// The camera wrote to overlaySourceUri, which was set before it started; the intent data
		// is not read.
		String inPath = getPathFromUri(overlaySourceUri);
		String outPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.tempImageName;
		
		try {
			 DisplayMetrics displaymetrics = new DisplayMetrics();
			 getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);							
			 final int w = displaymetrics.widthPixels ;
		     ImageScaler.resizeToWidth(inPath, outPath, w);
		} catch (Exception e) {
			 e.printStackTrace();
			 return;
		}
		
		Intent intent = new Intent(PhotoBlendActivity.this, CropActivity.class);
		intent.putExtra("uri", outPath);
		startActivityForResult(intent, 5);
	}
	
	/**
	 * Removes MediaStore image rows whose DATA column equals the file's path; it does not delete
	 * the file itself, and a failed delete is only logged.
	 */
	void deleteFromMediaStore(File file) {
		try {
			this.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
