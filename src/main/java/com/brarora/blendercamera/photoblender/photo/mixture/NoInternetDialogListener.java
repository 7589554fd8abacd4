/*
 * OK-button handler for the no-internet message. The stored dialog is the one that delivers the
 * click, so both dismiss calls close the same dialog.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.AlertDialog;
import android.content.DialogInterface;

class NoInternetDialogListener implements DialogInterface.OnClickListener {
    private final AlertDialog alertDialog;

    NoInternetDialogListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.alertDialog.dismiss();
        dialogInterface.dismiss();
    }
}
