/*
 * Click handler tied to the one dialog given at construction. Each click on the attached view
 * dismisses that dialog.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
    private final Dialog dialog;

    DialogDismissListener(final Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v)
    {
        dialog.dismiss();
    }
}
