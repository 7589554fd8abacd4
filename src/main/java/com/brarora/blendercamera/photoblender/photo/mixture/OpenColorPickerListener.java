package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

/**
 * Opens the colour picker, starting from the colour last chosen.
 */
class OpenColorPickerListener implements View.OnClickListener	 {
	
	final PhotoBlendActivity owner;
	OpenColorPickerListener(PhotoBlendActivity activity){
		this.owner = activity;
	}
	@Override
	public void onClick(View v) {
		yuku.ambilwarna.a colorpickerdialog = new yuku.ambilwarna.a(
				owner, owner.selectedIndex,new ColorPickedListener(this));
		colorpickerdialog.d();
	}
}
