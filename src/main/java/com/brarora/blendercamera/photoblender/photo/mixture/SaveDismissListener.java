package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

/**
 * Runs after saving: shows the path, opens the result screen with the path and name, and shows an
 * ad.
 */
class SaveDismissListener implements DialogInterface.OnDismissListener {
	final SaveImageListener owner;

	SaveDismissListener(SaveImageListener owner) {
		this.owner=owner;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		Toast.makeText(owner.activity.getApplicationContext(), owner.activity.getString(R.string.str_saved_location).toString() + " " + owner.activity.savedPath, Toast.LENGTH_LONG).show();
		owner.activity.deleteFromMediaStore(new File(owner.activity.savedPath));
		Intent myIntent = new Intent(owner.activity, SavedResultActivity.class);
		myIntent.putExtra("path",owner.activity.savedPath);
		myIntent.putExtra("name",owner.activity.savedName);
		owner.activity.startActivity(myIntent);
		owner.activity.showAd();
	}	
}
