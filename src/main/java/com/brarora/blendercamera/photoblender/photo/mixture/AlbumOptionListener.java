package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Picks the first image from the gallery; the result comes back under request code 1, which sends
 * it to the crop screen.
 */
class AlbumOptionListener implements View.OnClickListener {

	private final Dialog dialog;
	final ShowImageSourceDialogListener owner;

	AlbumOptionListener(ShowImageSourceDialogListener listener, Dialog dialog) {
		this.owner = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// The result returns to owner.owner under code 1, so changing that code changes where the
		// picked image goes.
		owner.owner.startActivityForResult(Intent.createChooser(intent,
				owner.owner.getString(R.string.str_select_image_dialog)), 1);
		// The source dialog closes only after the picker has been launched.
		dialog.dismiss();
	}
}
