/*
 * Returns to LauncherActivity and finishes the result screen. CLEAR_TOP with SINGLE_TOP reuses a
 * launcher instance already in the task and closes the activities stacked above it.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class HomeNavigateListener implements View.OnClickListener {
	final SavedResultActivity activity;

	HomeNavigateListener(SavedResultActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent i = new Intent(activity.getApplicationContext(), LauncherActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
		activity.finish();
	}
}
