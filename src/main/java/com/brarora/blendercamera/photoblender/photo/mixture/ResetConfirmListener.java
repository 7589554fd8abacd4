/*
 * Builds a two-button AlertDialog from string resources. The positive button runs
 * ConfirmResetListener, which clears the composition; the negative button only cancels the dialog
 * through CancelDialogListener.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.AlertDialog;
import android.view.View;

//Click on the reset button - confirm / cancel message dialog
class ResetConfirmListener implements View.OnClickListener {
	
	final PhotoBlendActivity owner;
	ResetConfirmListener(PhotoBlendActivity activity){
		this.owner = activity;
	}

	@Override
	public void onClick(View v) {

		AlertDialog dialog = new AlertDialog.Builder(owner).create();
		dialog.setTitle(owner.getResources().getString(R.string.str_reset2));
		dialog.setMessage(owner.getResources().getString(R.string.str_reset1));
		// setButton and setButton2 are the older AlertDialog calls that set the positive and
		// negative buttons.
		dialog.setButton(
				owner.getResources().getString(R.string.str_yes), new ConfirmResetListener(this));

		dialog.setButton2(
				owner.getResources().getString(R.string.str_no2), new CancelDialogListener());

		dialog.show();

	}
}
