/*
 * Item-tap handler for the saved-pictures list that looks up the tapped row in its activity's
 * savedFiles and starts the share screen with that entry.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped saved picture in ShareResultActivity, passing its path as "imgPath".
 */
class SavedItemClickListener implements AdapterView.OnItemClickListener {
	final SavedImagesActivity activity;

	SavedItemClickListener(SavedImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this.activity, ShareResultActivity.class);
		// The row position indexes savedFiles directly, so that list must hold StringPair entries
		// in the same order as the list's rows.
		intent.putExtra("imgPath", ((StringPair) this.activity.savedFiles.get(position)).getValue());
		this.activity.startActivity(intent);
	}
}
