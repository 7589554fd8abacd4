package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

/**
 * "Later" in the permission dialog: without storage access the app cannot work, so it closes.
 */
class LaterClickListener implements View.OnClickListener {
    final LauncherActivity activity;
    private final Dialog dialog;

    LaterClickListener(LauncherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finishing, so its window is not left attached to a
        // finishing activity.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
