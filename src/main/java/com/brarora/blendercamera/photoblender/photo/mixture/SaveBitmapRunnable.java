/*
 * Runs on a worker thread to write the combined bitmap as a PNG into a DCIM subfolder named after
 * AppConfig.appName. It stores the file name and path on the activity and then dismisses the
 * progress dialog. A failure to create the folder or write the file is recorded in the activity's
 * errorMessage, which SaveDismissListener reads when the dismiss fires.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

class SaveBitmapRunnable implements Runnable {
	final SaveImageListener owner;
	private final Bitmap bitmap;
	private final ProgressDialog dialog;

	SaveBitmapRunnable(SaveImageListener owner, Bitmap bitmap, ProgressDialog dialog) {
		this.owner=owner;
		this.bitmap=bitmap;
		this.dialog=dialog;
	}
	@Override
	public void run() {
		// PNG is lossless, so compress ignores this quality value.
		final int quality = 10;
		try 
		{
			final File path = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM),"/"+AppConfig.appName);
			if (!path.exists())     
			{
			    // On failure the dialog is dismissed at once and nothing is written.
			    if(!path.mkdirs())
			    {
			        // No toast can be shown from this worker thread; the dismiss listener shows it.
			        owner.activity.errorMessage = "Can't create directory to save image.";
			        dialog.dismiss();
			        return;
			    }
			}
			// The name comes from the current time in milliseconds. The name and full path are
			// kept on the activity for the dismiss listener.
			owner.activity.savedFileName = "Photo_" + System.currentTimeMillis() + ".png";
			owner.activity.savedFilePath = path.getPath() + File.separator + owner.activity.savedFileName;
			File file = new File(owner.activity.savedFilePath);
			try {
				if (!file.exists()) {
					file.createNewFile();
				}			
				FileOutputStream ostream = new FileOutputStream(file);  
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, quality, ostream);  
					ostream.flush();  
				} finally {
					ostream.close();  
				}
			} catch (Exception e) {  
				e.printStackTrace();  
				// A write failure still reaches the dismiss below, so the listener reports this
				// message instead of the path.
				owner.activity.errorMessage = "Can't save image.";
			}
			// The pause keeps the progress dialog on screen for at least a second after the write.
			Thread.sleep(1000);
			dialog.dismiss();
		} catch (Exception e) {
		}
    }
}
