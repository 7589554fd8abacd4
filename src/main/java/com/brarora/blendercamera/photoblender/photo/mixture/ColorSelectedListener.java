/*
 * Handles the color picker's result. On OK it stores the color as borderColor, rebuilds
 * blendedBitmap from sourceBitmap with the current borderWidth and that color, and previews it.
 * Cancel leaves everything unchanged.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSelectedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ColorPickerOpenListener holder;

	ColorSelectedListener(ColorPickerOpenListener holder) {
		this.holder = holder;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		holder.activity.borderColor = color;
		holder.activity.blendedBitmap = holder.activity.addBorder(holder.activity.sourceBitmap, holder.activity.borderWidth, holder.activity.borderColor);
		holder.activity.previewImageView.setImageBitmap(holder.activity.blendedBitmap);
	}
}
