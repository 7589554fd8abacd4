/*
 * Handles the Camera choice in the image-source dialog. It launches the system camera with an
 * output file in external storage, records that file's Uri on the activity reached through
 * owner.owner, and then closes the dialog.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraOptionListener implements View.OnClickListener {
	
	private final Dialog dialog;
	final ShowImageSourceDialogListener owner;
	
	CameraOptionListener(ShowImageSourceDialogListener listener, Dialog dialog){
		this.owner = listener;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes to this fixed name, so each capture replaces the previous file at that
		// path.
		Uri fileUri = Uri.fromFile(new File(
				Environment
						.getExternalStorageDirectory(),
				AppConfig.captureFileName));
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				fileUri);
		// overlaySourceUri is stored before the activity starts so the result handler for request 2
		// can find the file.
		owner.owner.overlaySourceUri = fileUri;
		owner.owner.startActivityForResult(intent,
				2);
		dialog.dismiss();
	}
}
