/*
 * Shows the given progress bar while Universal Image Loader fetches an image, and hides it once
 * loading completes or fails.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    private final ProgressBar progressbar;
    ImageLoadListener(ProgressBar progressBar) {
        this.progressbar   = progressBar;
    }
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressbar.setProgress(0);
        // The progress is reset to 0 so a reused bar starts empty.
        this.progressbar.setVisibility(View.VISIBLE);
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // GONE, not INVISIBLE, so the finished bar also gives up its layout space.
        this.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed load hides the bar too, so it does not stay visible over a cell whose image
        // will not arrive.
        this.progressbar.setVisibility(View.GONE);
    }

}
