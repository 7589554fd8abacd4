/*
 * Lets the user place text over the current picture. onCreate reads
 * CapturedBitmapHolder.capturedBitmap and scales it to the screen minus a reserved height taken
 * from the "forcal" extra. It shows the result and sizes the main layout to it, so the text image
 * view on top shares its bounds. The text, typeface and color sit in static fields with the text
 * image view, so other classes reach them without this activity; back resets the three values. A
 * banner ad loads when the network is up and is collapsed otherwise, and its lifecycle follows the
 * activity's.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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

public class DrawActivity extends Activity
{
    static String  textValue;
    static Typeface textTypeface;
    static int textColor;
    private AdView adView;
    private Animation slideAnimation;
    private Bitmap baseBitmap;
    private Button doneButton;
    private TextView typeTextView;
    private Button textButton;
    private RelativeLayout bottomLayout;
    /**
     * Static so code without this activity can reach the view; each newly created screen replaces
     * it with its own view.
     */
    static ImageView textImageView;
    private ImageView typeImageView;
    private Typeface typeface;
    RelativeLayout mainLayout;

    /**
     * The same defaults that onBackPressed puts back: empty text, no typeface, black.
     */
    static
    {
        DrawActivity.textValue = "";
        DrawActivity.textTypeface = null;
        DrawActivity.textColor = Color.BLACK;
    }

    // Scales the bitmap to fit the screen, leaving reservedHeight pixels free vertically.
    Bitmap fitBitmap(final Bitmap bitmap, final int reservedHeight)
    {
        // Example on a 1080x1920 screen with the default 102 reserved, so the box is 1080x1818: a
        // 2000x4000 picture is wider, gives 2160 tall, exceeds 1818 and is clamped to 909x1818; a
        // 1000x1000 picture fits, has widthRatio 1 above 0.75 and becomes 1080x1080.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        float targetWidth = (float)displayMetrics.widthPixels;
        float targetHeight = displayMetrics.heightPixels - (float)reservedHeight;
        final float bitmapWidth = bitmap.getWidth();
        final float bitmapHeight = bitmap.getHeight();
        final float widthRatio = bitmapWidth / bitmapHeight;
        final float heightRatio = bitmapHeight / bitmapWidth;
        // Only this branch checks both limits: it fits to width, then refits to height when the
        // derived height overflows the box.
        if (bitmapWidth > targetWidth)
        {
            final float boxHeight = targetHeight;
            targetHeight = heightRatio * targetWidth;
            if (targetHeight > boxHeight)
            {
                targetHeight = boxHeight;
                targetWidth = targetHeight * widthRatio;
            }
        }
        else if (bitmapHeight > targetHeight)
        {
            targetWidth = targetHeight * widthRatio;
        }
        else if (widthRatio > 0.75f)
        {
            targetHeight = heightRatio * targetWidth;
        }
        else if (heightRatio > 1.5f)
        {
            targetWidth = targetHeight * widthRatio;
        }
        else
        {
            targetHeight = heightRatio * targetWidth;
        }
        return Bitmap.createScaledBitmap(bitmap, (int)targetWidth, (int)targetHeight, false);
    }

    @Override
    public void onBackPressed()
    {
        // super runs first, which closes the screen; the static text state is reset afterwards so
        // the next text screen starts blank.
        super.onBackPressed();
        DrawActivity.textValue = "";
        DrawActivity.textTypeface = null;
        DrawActivity.textColor = Color.BLACK;
    }

    @Override
    protected void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        // It must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.d001265);
        try
        {
            // Without a network the ad view is collapsed to zero height instead of leaving a blank
            // slot; any exception here is ignored so ad setup cannot stop the screen from opening.
            if (AppConfig.isNetworkAvailable(this.getApplicationContext()))
            {
                this.adView = (AdView)this.findViewById(R.id.mainLayout1);
                // The emulator is registered as a test device, and the request is tagged for
                // child-directed treatment.
                this.adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build());
            }
            else
            {
                this.adView = (AdView)this.findViewById(R.id.mainLayout1);
                this.adView.getLayoutParams().height = 0;
            }
        }
        catch (Exception ex)
        {
        }
        this.mainLayout = (RelativeLayout)this.findViewById(R.id.main_relative);
        this.bottomLayout = (RelativeLayout)this.findViewById(R.id.bottom_relative);
        this.bottomLayout.setVisibility(View.INVISIBLE);
        this.typeImageView = (ImageView)this.findViewById(R.id.type_imageview);
        DrawActivity.textImageView = (ImageView)this.findViewById(R.id.text_imageview);
        this.doneButton = (Button)this.findViewById(R.id.text_done_button);
        this.textButton = (Button)this.findViewById(R.id.text_Button);
        this.typeTextView = (TextView)this.findViewById(R.id.type_textview);
        this.slideAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.drawable.btn_selector_upper);
        this.bottomLayout.setVisibility(View.VISIBLE);
        this.bottomLayout.startAnimation(this.slideAnimation);
        // This requires CapturedBitmapHolder.capturedBitmap to be set already. If it is null, as
        // when the screen is restored after the process was ended, the screen closes.
        this.baseBitmap = CapturedBitmapHolder.capturedBitmap;
        if (this.baseBitmap == null)
        {
            this.finish();
            return;
        }
        // The "forcal" extra is the vertical space in pixels kept free, 102 when absent.
        this.baseBitmap = this.fitBitmap(this.baseBitmap, this.getIntent().getIntExtra("forcal", 102));
        this.typeImageView.setImageBitmap(this.baseBitmap);
        // The layout takes the scaled bitmap's exact size, so it matches the picture as shown.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.mainLayout.getLayoutParams();
        layoutParams.width = this.baseBitmap.getWidth();
        layoutParams.height = this.baseBitmap.getHeight();
        this.mainLayout.setLayoutParams(layoutParams);
        // This listener gets no reference to the activity.
        DrawActivity.textImageView.setOnTouchListener(new TransformTouchListener());
        this.typeface = Typeface.createFromAsset(this.getAssets(), AppConfig.fontPath);
        this.typeTextView.setTypeface(this.typeface);
        this.textButton.setOnClickListener(new OpenTextEditListener(this));
        this.doneButton.setOnClickListener(new ApplyDrawingListener(this));
    }

    @Override
    public void onDestroy()
    {
        // The ad view stays null if ad setup threw before assigning it, hence the check in each
        // lifecycle method.
        if (this.adView != null)
        {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        if (this.adView != null)
        {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (this.adView != null)
        {
            this.adView.resume();
        }
    }
}
