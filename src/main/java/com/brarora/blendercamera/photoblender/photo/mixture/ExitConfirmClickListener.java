/*
 * Click handler that dismisses its dialog and then finishes its activity; dismissing first takes
 * the dialog's window down before the activity's is destroyed.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {

    final PhotoBlendActivity activity;
    private final Dialog dialog;

    ExitConfirmClickListener(PhotoBlendActivity activity, Dialog dialog) {
    	this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    	dialog.dismiss();
    	activity.finish();
    }
}
