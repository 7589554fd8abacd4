/*
 * Opens an AmbilWarnaDialog color picker that starts at the activity's current borderColor. The
 * choice comes back through ColorSelectedListener, which reaches the activity through this
 * listener.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener implements View.OnClickListener {
	final BorderEditActivity activity;

	ColorPickerOpenListener(BorderEditActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
	  AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.borderColor, new ColorSelectedListener(this));
	  colorPicker.show();
	}
}
