package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.ProgressDialog;
import android.view.View;

/**
 * Share button handler that shows a blocking progress dialog while the share intent is built on a
 * worker thread.
 */
class ShareClickListener implements View.OnClickListener {
    final SavedResultActivity activity;

    ShareClickListener(SavedResultActivity savedResultActivity) {
        this.activity = savedResultActivity;
    }

    @Override
    public void onClick(View view) {
        final ProgressDialog progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setTitle("Wait...");
        progressDialog.setMessage("Share Image...");
        // Not cancelable, so only the worker's dismiss call closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new ShareRunnable(this, progressDialog)).start();
        // The dismiss listener is attached after the thread starts; the worker's dismiss runs on
        // this thread once onClick returns, so the listener is in place by then.
        progressDialog.setOnDismissListener(new ShareDismissListener(this));
    }
}
