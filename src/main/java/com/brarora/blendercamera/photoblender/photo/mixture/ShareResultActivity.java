/*
 * Shows a saved picture whose path arrives in the intent extra "imgPath" and publishes that path
 * in the static imagePath. An interstitial ad is created with the unit id from resources, given an
 * AdClosedListener and preloaded in onCreate; showInterstitial displays it when ready and
 * otherwise requests another load. The delete and share images get listener objects that receive
 * this activity, and a native banner ad is loaded or collapsed by network state.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class ShareResultActivity extends Activity {
    private Bitmap photoBitmap;
    private ImageView shareImageView;public static String imagePath;
    private InterstitialAd interstitialAd;
    private ImageView deleteImageView;private NativeExpressAdView bannerAdView;
    final void showInterstitial() {
            // Shown only once loading has finished; otherwise a load is requested so a later call
            // can show it.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                loadInterstitial();
            }
    }

    final void loadInterstitial() {
        // No new request is sent while an ad is already loaded and waiting to be shown.
        if(!interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder() .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }
    private ImageView shareButtonImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.d001214);
        interstitialAd = new InterstitialAd(this);
        String adUnitId = getString(R.string.interstial);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdClosedListener(ShareResultActivity.this));
        loadInterstitial();
        try{if(AppConfig.isNetworkAvailable(getApplicationContext())) {bannerAdView= (NativeExpressAdView) findViewById(R.id.adView);
                bannerAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {bannerAdView = (NativeExpressAdView) findViewById(R.id.adView);
                bannerAdView.getLayoutParams().height = 0;}} catch (Exception e) { }
        shareImageView = (ImageView) findViewById(R.id.share_imageview);
        deleteImageView = (ImageView) findViewById(R.id.delete_img);
        shareButtonImage = (ImageView) findViewById(R.id.share_img);
        // Static, so the path stays readable after this activity ends and is overwritten by the
        // next instance's onCreate.
        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the file is missing or cannot be decoded, and the ImageView
        // then shows nothing.
        photoBitmap = BitmapFactory.decodeFile(imagePath);
        shareImageView.setImageBitmap(photoBitmap);
        shareImageView.invalidate();

        deleteImageView.setOnClickListener(new DeleteConfirmClickListener(ShareResultActivity.this));
        shareButtonImage.setOnClickListener(new OnShareClickListener(ShareResultActivity.this));

    }


    @Override
    protected void onDestroy() {
        // The decoded bitmap was created by this activity, so it is recycled and released here.
        if (photoBitmap != null) { photoBitmap.recycle(); photoBitmap = null; }
        System.gc();
        if (bannerAdView != null) { bannerAdView.destroy();}
        super.onDestroy();
    }

    @Override
    public void onPause() {if (bannerAdView != null) {bannerAdView.pause();}super.onPause();}

    @Override
    public void onResume() {super.onResume();if (bannerAdView != null) {bannerAdView.resume();}}
}
