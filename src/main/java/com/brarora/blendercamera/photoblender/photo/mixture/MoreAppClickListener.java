/*
 * Opens the link of the tapped more-apps cell with whatever app handles ACTION_VIEW for that URI.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ad.my.network.MoreAppsData;

class MoreAppClickListener implements View.OnClickListener {
    final Activity activity;

    MoreAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The tag is the Integer position set by MoreAppsAdapter, and Integer.hashCode returns
            // the value itself, so tag 4 gives index 4.
            MoreAppsData.selectedPosition = view.getTag().hashCode();
            // A missing tag or an index past the list's end throws here, and the click has no
            // effect.
            MoreAppsData.selectedLink = ((String) MoreAppsData.appLinks.get(MoreAppsData.selectedPosition)).toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MoreAppsData.selectedLink));
            try {
                this.activity.startActivity(intent);
                return;
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                // Only this failure is reported; other errors are silently ignored.
                Toast.makeText(this.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception exception) {
        }
    }

}
