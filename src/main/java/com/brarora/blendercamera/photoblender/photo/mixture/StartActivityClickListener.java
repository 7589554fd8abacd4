/*
 * Opens the photo blend screen from the launcher and then shows an interstitial ad, with a storage
 * permission check first on newer Android versions.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class StartActivityClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    StartActivityClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // On Android 6.0 (API 23) and later, the screen opens only if requestStoragePermissions
        // returns true. When it returns false nothing happens here, and the return keeps the
        // older-device path from running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.activity.requestStoragePermissions()) {
                Intent i = new Intent(this.activity, PhotoBlendActivity.class);
                i.setAction(Intent.ACTION_MAIN);
                this.activity.startActivity(i);
                this.activity.showInterstitial();
            }
            return;
        }
        // Before Android 6.0, storage permissions are granted at install time, so the screen opens
        // without a check.
        Intent i = new Intent(this.activity, PhotoBlendActivity.class);
        i.setAction(Intent.ACTION_MAIN);
        this.activity.startActivity(i);
        this.activity.showInterstitial();
    }
}
