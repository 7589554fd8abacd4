/*
 * Click handler that opens AppConfig.replacementAppLink, the store search link, in whatever app
 * handles that link.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the store page listing the maker's other apps.
 */
class MoreAppsClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    MoreAppsClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The market scheme needs an installed app that handles it; with none, startActivity
            // throws ActivityNotFoundException.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.replacementAppLink)));
        } catch (ActivityNotFoundException e) {
            // Caught so a device with no such app shows a message instead of crashing.
            Toast.makeText(this.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
