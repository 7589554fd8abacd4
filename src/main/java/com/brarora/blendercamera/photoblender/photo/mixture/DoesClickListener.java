package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

/**
 * "Does" in the permission dialog: closes it and asks for the storage permissions again.
 */
class DoesClickListener implements View.OnClickListener {
    final LauncherActivity activity;
    private final Dialog dialog;

    DoesClickListener(LauncherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is already gone when the permissions are asked for again.
        this.dialog.dismiss();
        this.activity.requestStoragePermissions();
    }
}
