package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

/**
 * Runs after saving: shows the path, opens the result screen with the path and name, and shows an
 * ad. When the picture could not be written, it shows why instead.
 */
class SaveDismissListener implements DialogInterface.OnDismissListener {
	final SaveImageListener owner;

	SaveDismissListener(SaveImageListener owner) {
		this.owner=owner;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		if (owner.activity.errorMessage != null) {
			Toast.makeText(owner.activity.getApplicationContext(), owner.activity.errorMessage, Toast.LENGTH_LONG).show();
			owner.activity.errorMessage = null;
			return;
		}
		Toast.makeText(owner.activity.getApplicationContext(), owner.activity.getString(R.string.str_saved_location).toString() + " " + owner.activity.savedFilePath, Toast.LENGTH_LONG).show();
		owner.activity.addToMediaStore(new File(owner.activity.savedFilePath));
		Intent myIntent = new Intent(owner.activity, SavedResultActivity.class);
		myIntent.putExtra("path",owner.activity.savedFilePath);
		myIntent.putExtra("name",owner.activity.savedFileName);
		owner.activity.startActivity(myIntent);
		owner.activity.showAd();
	}	
}
