/*
 * Turns Universal Image Loader's byte counts into a 0 to 100 value on the given progress bar.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener {
    private final ProgressBar progressBar;
    ImageProgressListener(ProgressBar progressBar) {
        this.progressBar   = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float division keeps the fraction that int division would lose; for example, 512 of 2048
        // gives round(25.0) = 25.
        this.progressBar.setProgress(Math.round(100.0F * current / total));
    }

}
