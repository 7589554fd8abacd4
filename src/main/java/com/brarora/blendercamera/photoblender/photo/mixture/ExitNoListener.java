package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;

/**
 * "No" in the offline exit question: closes the question and stays on the launcher.
 */
class ExitNoListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel also runs any cancel listener, unlike dismiss; the launcher stays open.
        dialog.cancel();
    }
}
