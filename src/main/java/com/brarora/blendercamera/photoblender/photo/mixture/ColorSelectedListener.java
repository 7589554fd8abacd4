package com.brarora.blendercamera.photoblender.photo.mixture;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Receives the color picker callbacks. Cancel does nothing, and a chosen color redraws the border.
 */
class ColorSelectedListener implements i {
	final ColorPickerOpenListener holder;

	ColorSelectedListener(ColorPickerOpenListener holder) {
		this.holder = holder;
	}

	@Override
	public void a(a dialog) {

	}

	@Override
	public void a(a dialog, int color) {
		holder.activity.borderColor = color;
		// The border is rebuilt from the unbordered source, so repeated picks never stack borders.
		holder.activity.blendedBitmap = holder.activity.addBorder(holder.activity.sourceBitmap, holder.activity.borderWidth, holder.activity.borderColor);
		holder.activity.previewImageView.setImageBitmap(holder.activity.blendedBitmap);
	}
}
