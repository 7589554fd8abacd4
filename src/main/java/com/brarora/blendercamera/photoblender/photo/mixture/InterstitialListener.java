/*
 * Ad listener that calls the host activity's loadAd each time an ad is closed, so loading starts
 * again after every close.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener
{
    final PhotoBlendActivity host;

    InterstitialListener(PhotoBlendActivity host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onAdClosed()
    {
        host.loadAd();
    }
}
