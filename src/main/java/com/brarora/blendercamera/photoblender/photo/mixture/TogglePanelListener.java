/*
 * isReady true means the options panel is closed. Opening it also closes the seek bar panel, so an
 * opening click never leaves both panels visible. The back hint is hidden on every click.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

// Toggles the background options panel
class TogglePanelListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if (PhotoBlendActivity.isReady == true) {
			PhotoBlendActivity.dialogRelative.setVisibility(View.VISIBLE);
			PhotoBlendActivity.isReady = false;
			PhotoBlendActivity.seekbarRelative.setVisibility(View.GONE);
			PhotoBlendActivity.isBackgroundReady = true;

		} else {
			PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
			PhotoBlendActivity.isReady = true;
		}
		PhotoBlendActivity.backTextView.setVisibility(View.INVISIBLE);
	}
			
}
