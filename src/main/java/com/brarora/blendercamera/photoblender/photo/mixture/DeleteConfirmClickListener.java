/*
 * Shows a modal dialog asking the user to confirm deleting the creation. The no button only
 * dismisses the dialog. The yes button hands off to DeleteYesClickListener, which is given this
 * listener and the dialog.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

class DeleteConfirmClickListener implements View.OnClickListener {
    final ShareResultActivity activity;

    DeleteConfirmClickListener(ShareResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(this.activity);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d001273);
        // Only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog does not dismiss it, so a tap beside it cannot be taken as an
        // answer.
        dialog.setCanceledOnTouchOutside(false);
        TextView yesButton = (TextView) dialog.findViewById(R.id.yes_btn);
        ((TextView) dialog.findViewById(R.id.no_btn)).setOnClickListener(new DialogDismissListener(dialog));
        ((TextView) dialog.findViewById(R.id.dialog_textview)).setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        // The yes handler gets both this listener and the dialog instance it may need to close.
        yesButton.setOnClickListener(new DeleteYesClickListener(this, dialog));
        // The dialog is shown only after both buttons and the message are wired.
        dialog.show();
    }
}
