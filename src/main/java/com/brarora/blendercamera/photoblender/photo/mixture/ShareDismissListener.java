/*
 * Runs when the share progress dialog closes. If the worker thread set the activity's
 * errorMessage, it shows that text and clears it; a null message means no error was recorded, and
 * nothing is shown.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Dismiss callback for the share progress dialog: it tells the user when sharing failed.
 */
class ShareDismissListener implements DialogInterface.OnDismissListener {
    final ShareClickListener owner;

    ShareDismissListener(ShareClickListener shareClickListener) {
        this.owner = shareClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.owner.activity.errorMessage != null) {
            Toast.makeText(this.owner.activity.getApplicationContext(), this.owner.activity.errorMessage, Toast.LENGTH_LONG).show();
            // Clearing the field keeps the text from showing again on a later dismiss, such as the
            // save dialog's, which reads the same field.
            this.owner.activity.errorMessage = null;
        }
    }

}
