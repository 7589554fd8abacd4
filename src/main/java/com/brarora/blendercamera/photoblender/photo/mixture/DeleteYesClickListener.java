package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * "Yes" in the delete question: removes the shown picture's file and its media row, then closes
 * the dialog and the screen.
 */
class DeleteYesClickListener implements View.OnClickListener {
    final DeleteConfirmClickListener outer;
    private final Dialog dialog;

    DeleteYesClickListener(DeleteConfirmClickListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The result of delete is ignored; the media row is removed whether or not the file could
        // be.
        new File(ShareResultActivity.imagePath).delete();
        try {
            // Matching the DATA column against the same path finds the row for the file just
            // removed.
            this.outer.activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{ShareResultActivity.imagePath});
        } catch (Exception e) {
            // A picture the media store never registered has no row to remove.
        }
        this.dialog.dismiss();
        // The screen closes because the picture it showed no longer exists.
        this.outer.activity.finish();
    }
}
