package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * OK-button handler for the message shown when no rewarded video is loaded yet.
 */
class AdNotLoadedDialogListener implements DialogInterface.OnClickListener {
    private final AlertDialog alertDialog;

    AdNotLoadedDialogListener(final AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int which) {
        // Dismisses the stored dialog and the callback's dialog, just as the no-network handler
        // does.
        this.alertDialog.dismiss();
        dialogInterface.dismiss();
    }
}
