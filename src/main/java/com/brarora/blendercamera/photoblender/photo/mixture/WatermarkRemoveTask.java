/*
 * Worker that writes the activity's captured bitmap as a PNG to filePath and sets errorMessage if
 * the write fails. It then waits one second and dismisses the progress dialog, whose dismiss
 * listener reports the outcome.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

class WatermarkRemoveTask implements Runnable {
    final SavedResultActivity activity;
    private final ProgressDialog progressDialog;

    WatermarkRemoveTask(final SavedResultActivity savedResultActivity, final ProgressDialog progressDialog) {
        this.activity = savedResultActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            File file = new File(this.activity.filePath);
            try {
                if (!file.exists()) {
                    // The boolean result is ignored; FileOutputStream below creates the file
                    // anyway when its folder exists.
                    file.createNewFile();
                }
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality argument 10 does not change the output.
                    this.activity.capturedBitmap.compress(Bitmap.CompressFormat.PNG, 10, outputStream);
                    outputStream.flush();
                } finally {
                    // Runs even if compress or flush throws, so the stream is closed before the
                    // catch below records the error.
                    outputStream.close();
                }
            }
            catch (Exception exception)
            {

                // A write failure is logged and left for the dismiss listener to report.
                exception.printStackTrace();
                this.activity.errorMessage = "Can't save image.";
            }
            // Keeps the dialog up for about a second; an interruption is swallowed by the outer
            // catch.
            Thread.sleep(1000L);
        }
        catch (Exception exception)
        {
        }

        // Reached on every path, so the dialog is dismissed and its listener runs whether or not
        // the save worked.
        this.progressDialog.dismiss();
    }
}
