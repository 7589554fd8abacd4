/*
 * Shows the bitmap left in CapturedBitmapHolder with rotate, flip and done buttons, under a banner
 * ad. The ad is requested when AppConfig reports a network and is collapsed otherwise. onCreate
 * sets up the ad, slides the bottom bar in, then reads the shared bitmap. The button listeners
 * receive this activity and can reach its package-visible bitmap and typeImageView. onPause,
 * onResume and onDestroy pass the activity's lifecycle on to the ad view.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RotateActivity extends Activity {
	private Button rotateLeftButton;
	private Button rotateRightButton;
	private Button rotateHorizontalButton;
	private Button rotateVerticalButton;
	private LinearLayout bottomLayout;
	private Animation entryAnimation;
	private Button doneButton;
	ImageView typeImageView;
	private Typeface typeface;
	private TextView typeTextView;
	private AdView adView;
	Bitmap bitmap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	        WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.d001424);
				// Any exception while setting up the ad is caught and dropped, so the screen is
				// built without it; adView may still hold the view, and the lifecycle methods then
				// act on it.
				try {
                    if (com.brarora.blendercamera.photoblender.photo.mixture.AppConfig.isNetworkAvailable(getApplicationContext())) {
                        adView  = (AdView) findViewById(R.id.mainLayout1);
                    	// Lists the emulator as a test device and tags the request for
                    	// child-directed treatment.
                    	AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
               	         adView.loadAd(adRequest);
                    } else {
                        adView  = (AdView) findViewById(R.id.mainLayout1);
                        // Offline, the height is set to 0 so the ad view takes no space.
                        adView.getLayoutParams().height = 0;
                    }
				} catch (Exception e) {
				}
				bottomLayout = (LinearLayout) findViewById(R.id.bottom_relative);
				// The bar is hidden first, then made visible again further down together with the
				// entry animation.
				bottomLayout.setVisibility(View.INVISIBLE);
				typeImageView = (ImageView) findViewById(R.id.type_imageview);
				rotateLeftButton = (Button) findViewById(R.id.rotate_left);
				rotateRightButton = (Button) findViewById(R.id.rotate_right);
				rotateVerticalButton = (Button) findViewById(R.id.rotate_vertical);
				rotateHorizontalButton = (Button) findViewById(R.id.rotate_horizontal);
				doneButton = (Button) findViewById(R.id.text_done_button);
				typeTextView = (TextView) findViewById(R.id.type_textview);
				entryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
		                R.drawable.btn_selector_upper);
				bottomLayout.setVisibility(View.VISIBLE);
		        bottomLayout.startAnimation(entryAnimation);
				bitmap=CapturedBitmapHolder.capturedBitmap;
				// The holder must be filled before this activity starts; with no bitmap the
				// activity closes before any listener is attached.
				if (bitmap == null) { finish(); return; } // restored with no picture
				typeImageView.setImageBitmap(bitmap);
				typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
				typeTextView.setTypeface(typeface);
				rotateLeftButton.setOnClickListener(new RotateRightListener(this));
                rotateRightButton.setOnClickListener(new RotateLeftListener(this));
				rotateVerticalButton.setOnClickListener(new RotateFlipVerticalListener(this));
				rotateHorizontalButton.setOnClickListener(new RotateFlipHorizontalListener(this));
				doneButton.setOnClickListener(new ApplyEditListener(this));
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
