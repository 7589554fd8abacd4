/*
 * Prepares and shows the image-source dialog. It first closes the seek bar and options panels and
 * clears leftover temp and capture files. It then shows a dialog built from layout d001223, whose
 * camera and album buttons get listeners holding both this object and the dialog.
 * CameraOptionListener reaches the activity through owner.owner and dismisses the dialog itself
 * after launching the camera.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.IOException;

// Click on the camera/album button - displays the dialog (Camera | Album)
class ShowImageSourceDialogListener implements View.OnClickListener {
	
	final PhotoBlendActivity owner;
	ShowImageSourceDialogListener(PhotoBlendActivity activity){
		this.owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		PhotoBlendActivity.seekbarRelative.setVisibility(View.GONE);
		PhotoBlendActivity.isBackgroundReady = true;
		PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
		PhotoBlendActivity.isReady = true;
		/*
		 * removing temp, capture files and uri
		 */
		try {
			File file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.tempImageName).getPath());
			file.delete();

			if (file.exists()) {
				file.getCanonicalFile().delete();

				if (file.exists()) {
					owner.getApplicationContext().deleteFile(file.getName());
				}
			}
			owner.deleteFromMediaStore(file);

			File file2 = new File( Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.captureFileName).getPath());
			file2.delete();

			if (file2.exists()) {
				file2.getCanonicalFile().delete();

				if (file2.exists()) {
					owner.getApplicationContext().deleteFile(file2.getName());
				}
			}
			owner.deleteFromMediaStore(file2);

			File file3 = new File(Uri.parse(AppConfig.tempImageUri).getPath());
			file3.delete();

			if (file3.exists()) {
				file3.getCanonicalFile().delete();

				if (file3.exists()) {
					owner.getApplicationContext().deleteFile(file3.getName());
				}
			}
			owner.deleteFromMediaStore(file3);
		} catch (IOException e) {
			e.printStackTrace();
		}

		final Dialog dialog = new Dialog(owner, android.R.style.Theme_DeviceDefault_Dialog);
		dialog.setContentView(R.layout.d001223);
		String dialog_tittle = owner.getResources().getString(R.string.str_select_image_dialog2).toString();
		dialog.setTitle(dialog_tittle);
		Button btnCamera = (Button) dialog.findViewById(R.id.camera_btn);
		// The dialog is passed in so the option listener can close it once its activity is
		// launched.
		btnCamera.setOnClickListener(new CameraOptionListener(this,dialog));

		Button btnAlbum = (Button) dialog.findViewById(R.id.album_btn);
		btnAlbum.setOnClickListener(new AlbumOptionListener(this, dialog));
		dialog.show();

	}
}
