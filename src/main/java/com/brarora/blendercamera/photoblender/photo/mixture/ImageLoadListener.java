package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

/**
 * Shows the progress bar when an icon load starts and hides it when the load completes or fails.
 */
class ImageLoadListener extends c {
    final MoreAppsAdapter adapter;
    private final ProgressBar progressbar;
    ImageLoadListener(MoreAppsAdapter moreAppsAdapter, ProgressBar progressBar) {
        this.adapter      = moreAppsAdapter;
        this.progressbar   = progressBar;
    }
    @Override
    public void a(String imageUri, View view) {
        this.progressbar.setProgress(0);
        // 0 equals View.VISIBLE, and the progress is reset to 0 so a reused bar starts empty.
        this.progressbar.setVisibility(0);
    }
    @Override
    public void a(String imageUri, View view, Bitmap bitmap) {
        this.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, b failReason) {
        // Hidden on failure too, so the bar never stays visible after a failed load.
        this.progressbar.setVisibility(View.GONE);
    }

}
