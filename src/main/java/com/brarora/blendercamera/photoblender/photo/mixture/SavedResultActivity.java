/*
 * Shows the saved picture and the actions offered after saving. The file path and name arrive as
 * "path" and "name" intent extras, and the picture is decoded from that path for display. Unless
 * AppConfig.hideWatermarkFlag is 1, a rewarded video ad is prepared; when it grants a reward,
 * onRewarded starts a worker thread behind a non-cancelable progress dialog, and a listener runs
 * when that dialog is dismissed. With a network, a native ad and a "more apps" grid filled by a
 * background task are shown; offline, the ad is collapsed. Ad objects are paused, resumed and
 * destroyed with the activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import ad.my.network.MoreAppsData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

public class SavedResultActivity extends Activity implements RewardedVideoAdListener
{
    private NativeExpressAdView adView;
    /**
     * Set in onCreate to the bitmap CapturedBitmapHolder.capturedBitmap held then; a later
     * reassignment of the static field is not seen here.
     */
    Bitmap capturedBitmap;
    String fileName;
    String filePath;
    // Set by the watermark or share worker when it fails; shown once its dialog closes.
    String errorMessage;
    GridView gridView;
    DisplayImageOptions imageOptions;
    MoreAppsAdapter moreAppsAdapter;
    TextView moreAppsHint;
    TextView moreAppsTitle;
    /**
     * Decoded from filePath; null when the file cannot be decoded.
     */
    Bitmap photoBitmap;
    ImageView photoImageView;
    RewardedVideoAd rewardedVideoAd;
    Typeface secondaryTypeface;
    private Animation slideAnimation;
    private Button homeButton;
    private ImageView removeWatermarkImageView;
    Typeface typeface;
    private ImageView shareImageView;
    private TextView typeTextView;

    /**
     * Registers the file with the media store, just as CapturedBitmapHolder.addToMediaStore does
     * (a scan: the store takes no "_data" or wildcard type such as image/* from an app).
     */
    final void addToMediaStore(final File file)
    {
        // With a null callback no notice arrives when the scan finishes.
        MediaScannerConnection.scanFile(this, new String[] { file.getAbsolutePath() }, new String[] { "image/png" }, null);
    }

    /**
     * Only requests a video when none is loaded; the unit id comes from a string resource.
     */
    final void loadRewardedVideo()
    {
        if (!this.rewardedVideoAd.isLoaded())
        {
            this.rewardedVideoAd.loadAd(this.getString(R.string.Video_AD_UNIT_ID), new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onRewarded(final RewardItem rewardItem)
    {
        // Cancelable false keeps the user from leaving mid-task.
        final ProgressDialog progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Delete Watermark...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The worker runs off the main thread, with this activity and the dialog handed to it.
        new Thread(new WatermarkRemoveTask(this, progressDialog)).start();
        progressDialog.setOnDismissListener(new WatermarkDismissListener(this));
    }

    /**
     * Builds the grid adapter from MoreAppsData.appIcons; any failure is swallowed, leaving the
     * grid as it was.
     */
    final void setupMoreAppsGrid()
    {
        try
        {
            this.gridView = (GridView)this.findViewById(R.id.slash_grid);
            this.moreAppsAdapter = new MoreAppsAdapter(this, MoreAppsData.appIcons);
            this.gridView.setAdapter(this.moreAppsAdapter);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Does nothing when no video is loaded, so a call before loading finishes has no effect.
     */
    final void showRewardedVideo()
    {
        if (this.rewardedVideoAd.isLoaded())
        {
            this.rewardedVideoAd.show();
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.d001284);
        try
        {
            if (AppConfig.isNetworkAvailable(this.getApplicationContext()))
            {
                this.adView = (NativeExpressAdView)this.findViewById(R.id.adView);
                this.adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            }
            else
            {
                this.adView = (NativeExpressAdView)this.findViewById(R.id.adView);
                // Offline, the ad view is collapsed to zero height; exceptions in ad setup are
                // ignored.
                this.adView.getLayoutParams().height = 0;
            }
        }
        catch (Exception ex)
        {
        }
        this.removeWatermarkImageView = (ImageView)this.findViewById(R.id.removewatermarks_imgview);
        // With the flag at 1 the watermark button is hidden and no rewarded ad is created, so
        // rewardedVideoAd stays null, which is why the lifecycle methods check it.
        if (AppConfig.hideWatermarkFlag == 1)
        {
            this.removeWatermarkImageView.setVisibility(View.GONE);
        }
        else
        {
            try
            {
                (this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)).setRewardedVideoAdListener(this);
                // The activity itself is the listener, so it receives onRewarded and the other
                // video callbacks below.
                this.loadRewardedVideo();
            }
            catch (Exception ex2)
            {
            }
        }
        try
        {
            this.moreAppsTitle = (TextView)this.findViewById(R.id.moreappsby123);
            this.moreAppsHint = (TextView)this.findViewById(R.id.moreappsby456);
            if (AppConfig.isNetworkAvailable(this.getApplicationContext()))
            {
                this.moreAppsTitle.setVisibility(View.VISIBLE);
                this.moreAppsHint.setVisibility(View.GONE);
                this.gridView = (GridView)this.findViewById(R.id.slash_grid);
                this.moreAppsTitle.setText(R.string.Moreappby);
                this.gridView.setVisibility(View.VISIBLE);
                // From here on the main thread may do disk and network work without StrictMode
                // reporting it.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                // Loader options: stub, empty and error drawables for the three states, memory and
                // disk caching, EXIF orientation applied, and RGB_565 decoding at two bytes per
                // pixel with no alpha.
                this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                // The task gets this activity and no arguments.
                new LoadMoreAppsTask(this).execute(new String[0]);
            }
            else
            {
                // Offline, only the title text is changed here.
                this.moreAppsTitle.setText(R.string.disable);
            }
        }
        catch (Exception ex3)
        {
        }
        this.photoImageView = (ImageView)this.findViewById(R.id.type_imageview);
        this.homeButton = (Button)this.findViewById(R.id.butonHome);
        this.shareImageView = (ImageView)this.findViewById(R.id.share_imageview2);
        this.typeTextView = (TextView)this.findViewById(R.id.type_textview);
        this.slideAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.drawable.btn_selector_upper);
        final Intent intent = this.getIntent();
        this.filePath = intent.getStringExtra("path");
        this.fileName = intent.getStringExtra("name");
        // decodeFile gives null for a missing or unreadable path, which leaves the image view
        // empty.
        this.photoBitmap = BitmapFactory.decodeFile(this.filePath);
        this.photoImageView.setImageBitmap(this.photoBitmap);
        this.capturedBitmap = CapturedBitmapHolder.capturedBitmap;
        // Two fonts: the labelFontPath face is kept in a field, while the fontPath face is applied
        // to the title.
        this.secondaryTypeface = Typeface.createFromAsset(this.getAssets(), AppConfig.labelFontPath);
        this.typeface = Typeface.createFromAsset(this.getAssets(), AppConfig.fontPath);
        this.typeTextView.setTypeface(this.typeface);
        // Each listener gets this activity, giving it the path, name and bitmaps held in its
        // fields.
        this.homeButton.setOnClickListener(new HomeNavigateListener(this));
        this.removeWatermarkImageView.setOnClickListener(new WatermarkDialogListener(this));
        this.shareImageView.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    protected void onDestroy()
    {
        // Either ad object may be null (ad setup failed, or the watermark flag is 1), so each is
        // checked.
        if (this.adView != null)
        {
            this.adView.destroy();
        }
        if (this.rewardedVideoAd != null)
        {
            this.rewardedVideoAd.destroy();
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
        if (this.rewardedVideoAd != null)
        {
            this.rewardedVideoAd.pause();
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
        if (this.rewardedVideoAd != null)
        {
            this.rewardedVideoAd.resume();
        }
    }

    /**
     * The remaining reward-video callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onRewardedVideoAdClosed()
    {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(final int errorCode)
    {
    }

    @Override
    public void onRewardedVideoAdLeftApplication()
    {
    }

    @Override
    public void onRewardedVideoAdLoaded()
    {
    }

    @Override
    public void onRewardedVideoAdOpened()
    {
    }

    @Override
    public void onRewardedVideoStarted()
    {
    }
}
