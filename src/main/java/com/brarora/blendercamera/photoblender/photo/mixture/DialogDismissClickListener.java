package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final PhotoBlendActivity activity;
    private final Dialog dialog;

    DialogDismissClickListener(PhotoBlendActivity photoblendactivity, Dialog dialog) {
    	activity = photoblendactivity;
        this.dialog = dialog;
    }

    /** The watermark dialog's "no thanks" button: closes the dialog only. */
    WatermarkDialogListener owner;

    DialogDismissClickListener(WatermarkDialogListener watermarkDialogListener, Dialog dialog) {
        this((PhotoBlendActivity) null, dialog);
        this.owner = watermarkDialogListener;
    }

    @Override
    public void onClick(View view) {
    	// Only closes the dialog; the activity reference is kept but never used.
    	dialog.dismiss();
    }
}
