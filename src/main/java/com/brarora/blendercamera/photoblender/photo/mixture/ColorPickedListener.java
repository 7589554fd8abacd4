/*
 * Applies the colour chosen in the AmbilWarna picker as a plain background. It fills mainRelative
 * with the colour, drops typeImageView's bitmap, marks the background as chosen, and closes both
 * panels. If tut is 0, it also shows the take-image hint, leaves only the camera/album button
 * enabled, and advances tut to 1. Cancelling the picker changes nothing.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
	
	final OpenColorPickerListener owner;
	ColorPickedListener(OpenColorPickerListener listener){
		this.owner = listener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {

		/*
		 * Setting up background after color picker
		 */
		owner.owner.resultState = 1;

		// The colour is also kept as selectedColor so the picker reopens with it.
		owner.owner.mainRelative.setBackgroundColor(color);
		owner.owner.selectedColor = color;
		// Forces mainRelative to fill its parent in both directions, whatever size it had before.
		owner.owner.mainRelative
				.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT));
		owner.owner.typeImageView.setImageBitmap(null);
		PhotoBlendActivity.seekbarRelative.setVisibility(View.GONE);
		// Together with resultState set to 1 above, these flags let ProceedClickListener continue.
		// They also make the next toggle clicks start from closed panels.
		PhotoBlendActivity.isBackgroundReady = true;
		PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
		PhotoBlendActivity.isReady = true;

		// giving tips
		if (PhotoBlendActivity.prefs.getInt("tut",
				9) == 0) {
			// Reached only when tut is 0.
			PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
			PhotoBlendActivity.isReady = true;

			PhotoBlendActivity.backTextView.setVisibility(View.GONE);
			PhotoBlendActivity.takeImageTextView
					.setVisibility(View.VISIBLE);

			PhotoBlendActivity.backButton.setEnabled(false);
			PhotoBlendActivity.cameraAlbumButton.setEnabled(true);
			PhotoBlendActivity.opacityButton.setEnabled(false);
			PhotoBlendActivity.resetButton.setEnabled(false);
			PhotoBlendActivity.deleteButton.setEnabled(false);
			PhotoBlendActivity.textDoneButton.setEnabled(false);

			SharedPreferences.Editor edit = PhotoBlendActivity.prefs
					.edit();
			edit.putInt("tut",
					1);
			edit.commit();
		}
	}
}
