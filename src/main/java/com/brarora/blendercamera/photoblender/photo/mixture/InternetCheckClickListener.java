/*
 * When the network is up, shows the rewarded video if one is loaded; otherwise it shows a message
 * dialog and asks for a video to load. In both of those cases it then closes the calling dialog.
 * When offline, it shows only the message dialog, and the calling dialog stays open. The activity
 * and its ad are reached through the owning WatermarkDialogListener.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

/**
 * Click handler that checks connectivity and then either shows the rewarded video or shows a
 * message dialog.
 */
class InternetCheckClickListener implements View.OnClickListener {
    /**
     * Reached through this to get the activity that holds the rewarded video ad and its show and
     * load methods.
     */
    final WatermarkDialogListener owner;
    private final Dialog dialog;

    InternetCheckClickListener(WatermarkDialogListener watermarkDialogListener, Dialog dialog) {
        this.owner = watermarkDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (AppConfig.isNetworkAvailable(this.owner.activity.getApplicationContext())) {
            if (this.owner.activity.rewardedVideoAd.isLoaded()) {
                this.owner.activity.showRewardedVideo();
            }
            else {
                AlertDialog alertDialog = new AlertDialog.Builder(this.owner.activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar).create();
                // Uses the same str_no_internet text as the offline branch.
                alertDialog.setMessage(this.owner.activity.getResources().getString(R.string.str_no_internet));
                alertDialog.setButton(this.owner.activity.getResources().getString(R.string.str_ok), new AdNotLoadedDialogListener(alertDialog));
                alertDialog.show();
                // Starts a new load, so a later tap can find a video ready.
                this.owner.activity.loadRewardedVideo();
            }
            // Runs in both online cases; the offline branch below leaves this dialog open.
            this.dialog.dismiss();
        }
        else {
            // Both message dialogs use the device default dialog theme without an action bar.
            AlertDialog alertDialog = new AlertDialog.Builder(this.owner.activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar).create();
            alertDialog.setMessage(this.owner.activity.getResources().getString(R.string.str_no_internet));
            alertDialog.setButton(this.owner.activity.getResources().getString(R.string.str_ok), new NoInternetDialogListener(alertDialog));
            alertDialog.show();
        }
    }

}
