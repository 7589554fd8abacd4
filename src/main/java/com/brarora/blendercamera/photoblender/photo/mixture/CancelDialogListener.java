/*
 * Cancels the dialog it is attached to and does nothing else.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
