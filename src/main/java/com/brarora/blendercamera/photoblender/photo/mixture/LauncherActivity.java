/*
 * Start screen. onCreate creates and starts loading an interstitial, shows a native ad or the app
 * name depending on connectivity, copies app name, screen size and density into AppConfig, and
 * when online builds image-loader options and starts AppListTask for the more-apps grid. Four
 * image buttons get listener classes holding this activity. Back leads to the Ads screen online
 * and to a Yes/No exit prompt offline.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import ad.my.network.Ads;
import ad.my.network.MoreAppsData;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends Activity {

    private ImageView startImageView, myCreationImageView, moreAppsImageView, rateImageView;
    /**
     * Start at 480x800 and are overwritten in onCreate with the real display size; static, so
     * shared by every instance and readable from other classes.
     */
    public static int screenWidth = 480, screenHeight = 800;
    private NativeExpressAdView adView;
    private InterstitialAd interstitialAd;
    GridView appGrid;
    AppGridAdapter appAdapter;
    TextView moreAppsByTextView, offlineTextView;
    /**
     * Built only on the online path in onCreate; stays null offline.
     */
    DisplayImageOptions imageOptions;
    private TextView appNameTextView;

    /**
     * Full-screen dialog with a transparent window; tapping outside does not close it, but back
     * still can since setCancelable keeps its default.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d001624);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Button later = (Button) dialog.findViewById(R.id.later_btn);
        Button does = (Button) dialog.findViewById(R.id.does_btn);
        later.setOnClickListener(new LaterClickListener(this, dialog));
        does.setOnClickListener(new DoesClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Returns true only when both read and write storage are already granted; otherwise it
     * requests just the missing ones under code 123 and returns false, with the answer arriving in
     * onRequestPermissionsResult. E.g. read granted, write denied asks for WRITE_EXTERNAL_STORAGE
     * alone.
     */
    @SuppressLint("InlinedApi")
    final boolean requestStoragePermissions() {
        final int readStorage = ContextCompat.checkSelfPermission(LauncherActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        final int writeStorage = ContextCompat.checkSelfPermission(LauncherActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> requestList = new ArrayList<>();
        if (readStorage != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!requestList.isEmpty()) {
            // 123 must match the case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(LauncherActivity.this, requestList.toArray(new String[requestList.size()]), 123);
            return false;
        }
        return true;
    }

    /**
     * Shows the interstitial only when one is loaded; otherwise it starts a load and returns, so a
     * later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            loadInterstitial();
            return;
        }
        interstitialAd.show();
    }

    /**
     * Needs interstitialAd already created, as onCreate does before its first call; a loaded ad is
     * kept instead of being replaced by a new request.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Binds MoreAppsData.appIcons to the grid through AppGridAdapter; any exception is swallowed
     * silently.
     */
    final void populateAppGrid() {
        try {
            appGrid = (GridView) findViewById(R.id.slash_grid);
            appAdapter = new AppGridAdapter(this, MoreAppsData.appIcons);
            appGrid.setAdapter(appAdapter);
        } catch (Exception e) {
        }
    }

    /**
     * super.onBackPressed is never called, so back never just closes this screen: online it opens
     * Ads with clear flags and finishes this activity, offline it asks with a Yes/No dialog, and
     * any exception leaves the press ignored.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onBackPressed() {
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                Intent intent = new Intent(this, Ads.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure want to Exit ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new ExitYesListener(this));
                builder.setNegativeButton("No", new ExitNoListener());
                builder.create().show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d001225);
        // The interstitial is created and its first load started before any other setup, giving it
        // the most time to load before showInterstitial runs.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial));
        interstitialAd.setAdListener(new FrameAdClosedListener(this));
        loadInterstitial();
        appNameTextView = (TextView) findViewById(R.id.appname_textview);
        // Online shows the native ad in place of the app name; offline collapses the ad to zero
        // height and shows the name. Exceptions are swallowed, so adView may stay null.
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                appNameTextView.setVisibility(View.GONE);
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.VISIBLE);
                adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
                adView.setVisibility(View.GONE);
                appNameTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
        // App name, display size in pixels and density go into AppConfig's static fields; getSize
        // reports the usable area, which can exclude system bars. With density 3.0, one dp is
        // three pixels.
        AppConfig.appName = getResources().getString(R.string.app_name);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        AppConfig.screenWidth = screenWidth;
        AppConfig.screenHeight = screenHeight;
        AppConfig.density = getResources().getDisplayMetrics().density;
        try {
            moreAppsByTextView = (TextView) findViewById(R.id.moreappsby123);
            offlineTextView = (TextView) findViewById(R.id.moreappsby456);
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                moreAppsByTextView.setVisibility(View.VISIBLE);
                offlineTextView.setVisibility(View.GONE);

                appGrid = (GridView) findViewById(R.id.slash_grid);
                moreAppsByTextView.setText(R.string.Moreappby);
                appGrid.setVisibility(View.VISIBLE);
                // permitAll lifts every StrictMode check for this thread, so disk or network work
                // on the main thread raises no StrictMode violation.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // Placeholders for loading, empty URI and failure, memory and disk caching, EXIF
                // orientation, and RGB_565 decoding at 2 bytes per pixel instead of 4.
                imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error)
                        .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                new AppListTask(this).execute();
            } else {
                moreAppsByTextView.setText(R.string.disable);
            }
        } catch (Exception e) {
        }
        startImageView = (ImageView) findViewById(R.id.start_imageview);
        myCreationImageView = (ImageView) findViewById(R.id.mycreation_imageview1213);
        moreAppsImageView = (ImageView) findViewById(R.id.moreapps_imageview);
        rateImageView = (ImageView) findViewById(R.id.rateme_imageview);
        startImageView.setOnClickListener(new StartActivityClickListener(this));
        myCreationImageView.setOnClickListener(new MyCreationClickListener(this));
        moreAppsImageView.setOnClickListener(new MoreAppsClickListener(this));
        rateImageView.setOnClickListener(new RateClickListener(this));
    }

    @Override
    protected void onDestroy() {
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] decides: when both permissions were asked, read granted with write
        // denied counts as granted. An empty array, as when the request is interrupted, leads to
        // the exit dialog.
        switch (requestCode) {
            case 123:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    break;
                }
                showExitDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
