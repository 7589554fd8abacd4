/*
 * Clears leftover temp and capture image files, then launches the camera to take a new background
 * photo. The result comes back under request code 4. The same three paths are cleared before each
 * launch so that they hold no older image when the camera returns.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CaptureImageListener implements View.OnClickListener {
	
	final PhotoBlendActivity owner;
	CaptureImageListener(PhotoBlendActivity activity){
		this.owner = activity;
	}

	@Override
	public void onClick(View v) {

		// Each file gets up to three attempts: a plain delete, a delete of its canonical path, and
		// then Context.deleteFile by name, which only reaches the app's private files directory.
		// Its MediaStore entry is removed afterwards.
		try {
			File file = new File( Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.tempImageName).getPath());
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

			File file3 = new File( Uri.parse(AppConfig.tempImageUri).getPath());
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

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri fileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppConfig.captureFileName));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		// backgroundSourceUri must be set before launch; the camera returns no image data, and request 4
		// reads this file.
		owner.backgroundSourceUri = fileUri;
		owner.startActivityForResult(intent,4);
	}

}
