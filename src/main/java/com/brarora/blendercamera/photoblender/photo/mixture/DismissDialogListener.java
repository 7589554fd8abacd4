/*
 * Click listener whose only action is to dismiss the dialog it was built with; it holds no other
 * state.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	private final Dialog dialog;

	DismissDialogListener(Dialog dialog) {
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
