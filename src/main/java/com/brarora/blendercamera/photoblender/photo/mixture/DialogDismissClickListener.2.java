package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click and does nothing else; the owner reference is held but not read
 * here.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final WatermarkDialogListener owner;
    private final Dialog dialog;

    DialogDismissClickListener(WatermarkDialogListener watermarkDialogListener, Dialog dialog) {
        this.owner = watermarkDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing is the whole action, so any view wired to this listener simply closes the
        // dialog.
        this.dialog.dismiss();
    }
}
