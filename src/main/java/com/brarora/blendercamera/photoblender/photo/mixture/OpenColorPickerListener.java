/*
 * Opens the AmbilWarna colour picker preset to the activity's selectedColor. A confirmed choice
 * goes to ColorPickedListener, which stores it back into selectedColor.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class OpenColorPickerListener implements View.OnClickListener	 {
	
	final PhotoBlendActivity owner;
	OpenColorPickerListener(PhotoBlendActivity activity){
		this.owner = activity;
	}
	@Override
	public void onClick(View v) {
		AmbilWarnaDialog colorpickerdialog = new AmbilWarnaDialog(
				owner, owner.selectedColor,new ColorPickedListener(this));
		colorpickerdialog.show();
	}
}
