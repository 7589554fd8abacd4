package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;
import android.widget.ProgressBar;

import com.a.a.b.f.b;

/**
 * Turns byte progress into a percentage on the bar, e.g. 3000 of 12000 gives 25.
 */
class ImageProgressListener implements b {
    final MoreAppsAdapter adapter;
    private final ProgressBar progressBar;
    ImageProgressListener(MoreAppsAdapter moreAppsAdapter, ProgressBar progressBar) {
        this.adapter      = moreAppsAdapter;
        this.progressBar   = progressBar;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
        // Float arithmetic avoids integer truncation. A total of 0 gives Infinity or NaN, which
        // Math.round clamps to Integer.MAX_VALUE or 0.
        this.progressBar.setProgress(Math.round(100.0F * current / total));
    }

}
