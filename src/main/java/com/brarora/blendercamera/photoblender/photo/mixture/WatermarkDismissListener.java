package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.File;

/**
 * After the save dialog closes, reports the saved location, registers the file and shows the saved
 * image, or says that the file could not be written.
 */
class WatermarkDismissListener implements DialogInterface.OnDismissListener {
    final SavedResultActivity activity;

    WatermarkDismissListener(SavedResultActivity savedResultActivity) {
        this.activity = savedResultActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.activity.errorMessage != null) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.errorMessage, Toast.LENGTH_LONG).show();
            this.activity.errorMessage = null;
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.str_saved_location).toString() + " " + this.activity.filePath, Toast.LENGTH_LONG).show();
        // The file is scanned before it is decoded, so it is registered even if decoding fails.
        this.activity.addToMediaStore(new File(this.activity.filePath));
        // decodeFile returns null if the file is missing or unreadable, and then the image view is
        // cleared.
        this.activity.photoBitmap = BitmapFactory.decodeFile(this.activity.filePath);
        this.activity.photoImageView.setImageBitmap(this.activity.photoBitmap);
    }
}
