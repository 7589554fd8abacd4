/*
 * Builds a dialog from layout d001285 and styles its texts and buttons with the activity's two
 * typefaces. The "no thanks" button gets DialogDismissClickListener, and the other button gets
 * InternetCheckClickListener, which receives this listener and the dialog. The dialog is then
 * shown.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class WatermarkDialogListener implements View.OnClickListener {
	final SavedResultActivity activity;

	WatermarkDialogListener(SavedResultActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
    	final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
    	// The views can only be looked up after setContentView; before it, findViewById finds
    	// nothing.
    	dialog.setContentView(R.layout.d001285);
    	((TextView)dialog.findViewById(R.id.type_textview)).setTypeface(activity.typeface);
    	((TextView)dialog.findViewById(R.id.watermarks_textview)).setTypeface(activity.secondaryTypeface);
    	Button exitButton=(Button)dialog.findViewById(R.id.watermarks_button_nothanks);
    	exitButton.setTypeface(activity.secondaryTypeface);
    	exitButton.setOnClickListener(new DialogDismissClickListener(dialog));
    	Button watchVideoButton=(Button)dialog.findViewById(R.id.watermarks_button_does);
    	watchVideoButton.setTypeface(activity.secondaryTypeface);
    	watchVideoButton.setOnClickListener(new InternetCheckClickListener(this, dialog));
    	dialog.show();
	}
}
