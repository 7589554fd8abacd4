package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Builds an image share intent for the saved file and opens the system chooser, then closes the
 * progress dialog.
 */
class ShareRunnable implements Runnable {
    final ShareClickListener owner;
    private final ProgressDialog progressDialog;
    ShareRunnable(ShareClickListener shareClickListener, ProgressDialog progressDialog) {
        this.owner    = shareClickListener;
        this.progressDialog = progressDialog;
    }

    @Override
    @SuppressLint({"SdCardPath"})
    public void run() {
        try {
            // The path is built from the DCIM folder the save writes to, the configured folder
            // name and the activity's current image file name.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConfig.appName + "/" + this.owner.activity.fileName));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, this.owner.activity.getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "Develop by: " + " " + this.owner.activity.getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + this.owner.activity.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            this.owner.activity.startActivity(Intent.createChooser(intent, this.owner.activity.getString(R.string.str_share_using).toString()));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            this.owner.activity.errorMessage = "Can't share image.";
        }
        // Placed after the try block so the progress dialog closes whether sharing succeeded or
        // failed; the dismiss listener reports a failure.
        this.progressDialog.dismiss();
    }
}
