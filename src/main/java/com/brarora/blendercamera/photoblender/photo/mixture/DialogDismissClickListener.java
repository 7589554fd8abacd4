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

    @Override
    public void onClick(View view) {
    	// Only closes the dialog; the activity reference is kept but never used.
    	dialog.dismiss();
    }
}
