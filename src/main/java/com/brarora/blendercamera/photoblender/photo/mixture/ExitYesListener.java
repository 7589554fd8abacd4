package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;

/**
 * "Yes" in the offline exit question: closes the launcher.
 */
class ExitYesListener implements DialogInterface.OnClickListener {
    final LauncherActivity activity;

    ExitYesListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the launcher activity is finished here; other activities in the task are left
        // alone.
        this.activity.finish();
    }
}
