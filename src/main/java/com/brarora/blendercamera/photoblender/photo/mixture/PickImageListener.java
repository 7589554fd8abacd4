/*
 * Clears the same leftover temp and capture files as the camera path. Then, only if external
 * storage is mounted, it opens a chooser for picking an image, whose result arrives under request
 * code 3. If storage is not mounted, the click does nothing beyond the cleanup.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

class PickImageListener implements View.OnClickListener {
	
	final PhotoBlendActivity owner;
	PickImageListener(PhotoBlendActivity activity){
		this.owner = activity;
	}

	@Override
	public void onClick(View v) {
		// Each path gets a plain delete, then a delete of its canonical form, then
		// Context.deleteFile by name, and its MediaStore entry is removed afterwards. An
		// IOException skips the rest of the cleanup.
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

			File file2 = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.captureFileName).getPath());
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

		String externalStorageState = Environment.getExternalStorageState();
		// An exact match with MEDIA_MOUNTED also excludes read-only mounts
		// (MEDIA_MOUNTED_READ_ONLY).
		if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_PICK);
			owner.startActivityForResult(Intent.createChooser(
					intent,
					owner.getApplicationContext()
							.getString(
									R.string.str_select_image_dialog)),
					3);
		}
	}
}
