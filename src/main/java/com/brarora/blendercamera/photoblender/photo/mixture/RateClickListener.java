/*
 * Click handler for the launcher screen that sends an ACTION_VIEW intent for the store's details
 * page of this app, falling back to a toast when nothing can open it.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's store page so the user can rate it.
 */
class RateClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    RateClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The package name comes from the running app, so the link follows any rename of the
            // application id.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no installed app handles the link; the toast
            // replaces a crash.
            Toast.makeText(this.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
