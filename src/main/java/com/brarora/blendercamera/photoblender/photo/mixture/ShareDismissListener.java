package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;

/**
 * Dismiss callback for the share progress dialog; it holds the click listener but takes no action.
 */
class ShareDismissListener implements DialogInterface.OnDismissListener {
    final ShareClickListener owner;

    ShareDismissListener(ShareClickListener shareClickListener) {
        this.owner = shareClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

}
