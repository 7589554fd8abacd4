package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.os.Build;
import android.view.View;

/**
 * Opens the gallery of saved pictures, behind the same storage permission check as the start button.
 */
class MyCreationClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    MyCreationClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without the permissions they are asked for and nothing opens; the user taps again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !this.activity.requestStoragePermissions()) {
            // The click is dropped while the permission request is pending.
            return;
        }
        // Reached below Android 6, where storage permissions come with the install, or once
        // permissions are reported granted.
        this.activity.startActivity(new Intent(this.activity, SavedImagesActivity.class));
    }
}
