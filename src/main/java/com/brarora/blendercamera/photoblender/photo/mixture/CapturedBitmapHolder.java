/*
 * Serves as the editing hub for one picture. In onCreate the picture comes either from a shared
 * image stream (ACTION_SEND) or from PhotoBlendActivity.tempBitmap (ACTION_MAIN). A shared image
 * is resolved to a file path, downscaled to screen width through a temporary file and then resized
 * to fit the screen. The result is published in the static capturedBitmap, which other screens
 * such as DrawActivity read, and onResume shows whatever that field holds when the user returns.
 * Each tool button gets a listener holding this activity; helpers trim transparent edges, stamp an
 * overlay into a corner, register saved files with the media scanner and show an interstitial ad.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class CapturedBitmapHolder extends Activity
{
    /**
     * Static so other activities can read and replace the current picture without holding this
     * activity.
     */
    static Bitmap capturedBitmap;
    static Bitmap processedBitmap;
    private Button compareButton;
    private RelativeLayout bottomLayout;
    private Button stickerButton;
    RelativeLayout backgroundLayout;
    private Animation slideAnimation;
    private Button enhancerButton;
    private Button cropButton;
    private Button effectsButton;
    private Button overlayButton;
    private Button textButton;
    private Button borderButton;
    LinearLayout backgroundLinear;
    private Button rotateButton;
    private Button frameButton;
    private Button doneButton;
    private TextView typeTextView;
    private Typeface typeface;
    ImageView previewImageView;
    private InterstitialAd interstitialAd;
    String savedFileName;
    String savedFilePath;
    // Set by the save worker when the picture could not be written; shown once the dialog closes.
    String errorMessage;
    /**
     * The picture loaded in onCreate; capturedBitmap starts out as this same object.
     */
    Bitmap workBitmap;

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    public static Bitmap cropTransparentEdges(final Bitmap bitmap)
    {
        // The bounds start inverted (left and top at the far edge, right and bottom at -1), so the
        // first visible pixel sets all four at once.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = -1;
        int bottom = -1;
        for (int i = 0; i < bitmap.getHeight(); ++i)
        {
            for (int j = 0; j < bitmap.getWidth(); ++j)
            {
                // The shift runs before the mask, so this is the alpha byte (0 to 255), and any
                // alpha above 0 counts as visible, even a faint pixel. Every pixel is read through
                // getPixel, so the cost grows with width times height.
                if ((bitmap.getPixel(j, i) >> 24 & 0xFF) > 0)
                {
                    if (j < left)
                    {
                        left = j;
                    }
                    if (j > right)
                    {
                        right = j;
                    }
                    if (i < top)
                    {
                        top = i;
                    }
                    if (i > bottom)
                    {
                        bottom = i;
                    }
                }
            }
        }
        // If no pixel was visible, right is still -1 while left is the width, so the bitmap comes
        // back uncropped. Example: a 4x3 bitmap whose only visible pixel is at x=1, y=2 gives
        // left=right=1 and top=bottom=2.
        if (right < left || bottom < top)
        {
            return bitmap;
        }
        // The bounds are inclusive, hence the +1: in the example above the result is a 1x1 bitmap
        // taken from (1, 2).
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * When the query returns null, this falls back to the raw URI path. A result that lacks the
     * "_data" column or has no rows gives no path (null).
     */
    private String getPathFromUri(final Uri uri)
    {
        // A null projection asks for all columns, so the path column can then be found by name.
        final Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
        String path;
        if (cursor == null)
        {
            path = uri.getPath();
        }
        else
        {
            final int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            path = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
            // Closed on both outcomes, after the value has been read out.
            cursor.close();
        }
        return path;
    }

    /**
     * Shows the interstitial only when one is ready; otherwise it starts loading one, so this call
     * shows nothing and a later call can.
     */
    final void showAd()
    {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded())
        {
            this.interstitialAd.show();
        }
        else
        {
            this.loadAd();
        }
    }

    /**
     * Has the media scanner add the file to the MediaStore, so that gallery apps can list it
     * (inserting a row with its "_data" path is refused since Android 10).
     */
    void addToMediaStore(final File file)
    {
        MediaScannerConnection.scanFile(this, new String[] { file.getAbsolutePath() }, new String[] { "image/png" }, null);
    }

    /**
     * Skips the request when an ad is already loaded, so a ready ad is not replaced; each request
     * is tagged for child-directed treatment.
     */
    final void loadAd()
    {
        if (!this.interstitialAd.isLoaded())
        {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    // Draws the overlay, shrunk to fit if needed, onto the bottom-right corner of the base bitmap.
    Bitmap combineBitmaps(final Bitmap base, Bitmap overlay)
    {
        // The result has the base's size and pixel config, so the overlay never enlarges the
        // picture.
        final Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig());
        final float baseWidth = base.getWidth();
        final float baseHeight = base.getHeight();
        final float overlayWidth = overlay.getWidth();
        final float overlayHeight = overlay.getHeight();
        // Both ratios come from the overlay's unscaled size, so each shrink below keeps its aspect
        // ratio. Example: base 400x300 with overlay 500x1000 (heightRatio 2, widthRatio 0.5) gives
        // 400x800 in the first step and 150x300 in the second.
        final float widthRatio = overlayWidth / overlayHeight;
        final float heightRatio = overlayHeight / overlayWidth;
        if (overlayWidth > baseWidth)
        {
            // Filtering is off in both scalings, so pixels are picked without smoothing.
            overlay = Bitmap.createScaledBitmap(overlay, (int)baseWidth, (int)(baseWidth * heightRatio), false);
        }
        // Checked after the width, so an overlay still too tall after width scaling shrinks too.
        if (overlay.getHeight() > baseHeight)
        {
            overlay = Bitmap.createScaledBitmap(overlay, (int)(baseHeight * widthRatio), (int)baseHeight, false);
        }
        final Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0.0f, 0.0f, null);
        // Offsets of base size minus overlay size line up the overlay's right and bottom edges
        // with the base's; in the example above it lands at (250, 0).
        canvas.drawBitmap(overlay, base.getWidth() - overlay.getWidth(), base.getHeight() - overlay.getHeight(), null);
        return result;
    }

    /**
     * The default back action is not called; what happens after the yes button depends on the
     * listener given this activity and the dialog.
     */
    @Override
    public void onBackPressed()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d001273);
        // Only the custom dialog layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the box no longer close it, though the back key can still cancel the
        // dialog, which stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        final TextView yesButton = (TextView)dialog.findViewById(R.id.yes_btn);
        final TextView noButton = (TextView)dialog.findViewById(R.id.no_btn);
        ((TextView)dialog.findViewById(R.id.dialog_textview)).setText("WANT TO GO BACK ?");
        yesButton.setOnClickListener(new CloseAndFinishListener(this, dialog));
        noButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    @Override
    protected void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        // Must come before setContentView, which the platform enforces.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.d001274);
        (this.interstitialAd = new InterstitialAd(this)).setAdUnitId(this.getString(R.string.interstial));
        this.interstitialAd.setAdListener(new InterstitialCloseListener(this));
        this.loadAd();
        this.bottomLayout = (RelativeLayout)this.findViewById(R.id.bottom_relative);
        this.bottomLayout.setVisibility(View.INVISIBLE);
        this.backgroundLayout = (RelativeLayout)this.findViewById(R.id.background_relative);
        this.typeTextView = (TextView)this.findViewById(R.id.type_textview);
        this.backgroundLinear = (LinearLayout)this.findViewById(R.id.background_linear);
        this.enhancerButton = (Button)this.findViewById(R.id.enhancer_btn);
        this.cropButton = (Button)this.findViewById(R.id.crop_btn);
        this.rotateButton = (Button)this.findViewById(R.id.orientation_btn);
        this.effectsButton = (Button)this.findViewById(R.id.effects_btn);
        this.overlayButton = (Button)this.findViewById(R.id.overlays_btn);
        this.frameButton = (Button)this.findViewById(R.id.frame_btn);
        this.borderButton = (Button)this.findViewById(R.id.border_btn);
        this.stickerButton = (Button)this.findViewById(R.id.sticker_btn);
        this.textButton = (Button)this.findViewById(R.id.text_textview);
        this.doneButton = (Button)this.findViewById(R.id.text_done_button);
        this.compareButton = (Button)this.findViewById(R.id.compare_btn);
        this.previewImageView = (ImageView)this.findViewById(R.id.type_imageview);
        this.slideAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.drawable.btn_selector_upper);
        this.bottomLayout.setVisibility(View.VISIBLE);
        this.bottomLayout.startAnimation(this.slideAnimation);
        final Intent intent = this.getIntent();
        final String action = intent.getAction();
        // Any action other than these two leaves workBitmap null, so the screen closes further
        // down.
        if (action.equals(Intent.ACTION_SEND))
        {
            final Uri uri = (Uri)intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null)
            {
                try
                {
                    final String sourcePath = this.getPathFromUri(uri);
                    // The shared image is downscaled to screen width into a temp file on external
                    // storage and then decoded from that file. If scaling fails, the outer catch
                    // gets the error, so no earlier temp file is decoded.
                    final String scaledPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.tempImageName;
                    try
                    {
                        final DisplayMetrics displayMetrics = new DisplayMetrics();
                        final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
                        defaultDisplay.getMetrics(displayMetrics);
                        // Only the width limits the temporary scale.
                        ImageScaler.resizeToWidth(sourcePath, scaledPath, displayMetrics.widthPixels);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                        // Rethrowing after logging skips the decode below and leaves workBitmap
                        // unset.
                        throw ex;
                    }
                    this.workBitmap = BitmapFactory.decodeFile(scaledPath);
                    final DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    final Display defaultDisplay2 = this.getWindowManager().getDefaultDisplay();
                    defaultDisplay2.getMetrics(displayMetrics2);
                    // The screen size is read again to fit the decoded picture: one side is taken
                    // from the screen and the other derived from the picture's ratio.
                    float screenWidth = (float)displayMetrics2.widthPixels;
                    float screenHeight = displayMetrics2.heightPixels;
                    final float bitmapWidth = this.workBitmap.getWidth();
                    final float bitmapHeight = this.workBitmap.getHeight();
                    final float widthRatio = bitmapWidth / bitmapHeight;
                    final float heightRatio = bitmapHeight / bitmapWidth;
                    // Examples on a 1080x1920 screen: an 800x2400 picture is taller than the
                    // screen and becomes 640x1920; an 800x600 picture fits, has widthRatio 1.33
                    // above 0.75, and grows to 1080x810; a 1080x1440 picture reaches the last
                    // branch and stays 1080x1440.
                    if (bitmapWidth > screenWidth)
                    {
                        screenHeight = screenWidth * heightRatio;
                    }
                    else if (bitmapHeight > screenHeight)
                    {
                        screenWidth = screenHeight * widthRatio;
                    }
                    else if (widthRatio > 0.75f)
                    {
                        screenHeight = screenWidth * heightRatio;
                    }
                    else if (heightRatio > 1.5f)
                    {
                        screenWidth = screenHeight * widthRatio;
                    }
                    else
                    {
                        screenHeight = screenWidth * heightRatio;
                    }
                    // The int casts drop any fraction of a pixel; filtering is off.
                    this.workBitmap = Bitmap.createScaledBitmap(this.workBitmap, (int)screenWidth, (int)screenHeight, false);
                    // Publishing to capturedBitmap lets other screens edit the image, and onResume
                    // then shows their result.
                    CapturedBitmapHolder.capturedBitmap = this.workBitmap;
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        else if (action.equals(Intent.ACTION_MAIN))
        {
            // Both fields point to the same bitmap object.
            CapturedBitmapHolder.capturedBitmap = (this.workBitmap = PhotoBlendActivity.tempBitmap);
        }
        // With no picture (a shared image that could not be read, or a screen restored after the
        // process was ended), the hub closes rather than edit or save an earlier picture.
        if (this.workBitmap == null)
        {
            this.finish();
            return;
        }
        // The first display uses the loaded picture; later returns show capturedBitmap instead.
        this.previewImageView.setImageBitmap(this.workBitmap);
        this.typeface = Typeface.createFromAsset(this.getAssets(), AppConfig.fontPath);
        this.typeTextView.setTypeface(this.typeface);
        // Each listener receives this activity, which gives it the instance fields such as
        // previewImageView and workBitmap.
        this.enhancerButton.setOnClickListener(new OpenEnhancerListener(this));
        this.cropButton.setOnClickListener(new OpenCropListener(this));
        this.rotateButton.setOnClickListener(new OpenRotateListener(this));
        this.effectsButton.setOnClickListener(new OpenEffectsListener(this));
        this.overlayButton.setOnClickListener(new OpenOverlaysListener(this));
        this.frameButton.setOnClickListener(new OpenFramesListener(this));
        this.borderButton.setOnClickListener(new OpenBorderListener(this));
        this.stickerButton.setOnClickListener(new OpenStickersListener(this));
        this.textButton.setOnClickListener(new OpenDrawActivityListener(this));
        this.doneButton.setOnClickListener(new SaveImageListener(this));
        // A touch listener rather than a click listener, so it sees both the press and the
        // release.
        this.compareButton.setOnTouchListener(new ShowOriginalTouchListener(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reading the static field rather than workBitmap picks up a picture another screen
        // replaced while this one was paused; on the first resume it is the bitmap set in
        // onCreate.
        this.previewImageView.setImageBitmap(CapturedBitmapHolder.capturedBitmap);
    }
}
