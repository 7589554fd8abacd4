/*
 * Click handler given one Dialog at construction, dismissing that dialog on every click and
 * changing no other state.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    private final Dialog dialog;

    DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    	// Only closes the dialog.
    	dialog.dismiss();
    }
}
