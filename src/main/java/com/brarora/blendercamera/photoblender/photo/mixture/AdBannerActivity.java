/*
 * Shows a screen holding a native express ad view, loading a child-directed ad request into it
 * when the network is available and collapsing it to zero height otherwise. The same view
 * reference is then paused, resumed and destroyed along with the activity.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class AdBannerActivity extends Activity{
    private NativeExpressAdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d001235);

        try {
            if(AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build(); adView.loadAd(adRequest);
            } else {adView = (NativeExpressAdView) findViewById(R.id.adView);
                // Zero height removes the empty ad slot from the layout when no ad can be fetched.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        // adView stays null if the network check threw before it was assigned, so every lifecycle
        // call is guarded.
        if (adView != null) {adView.destroy();}
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {adView.pause();}
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {adView.resume();}
    }
}
