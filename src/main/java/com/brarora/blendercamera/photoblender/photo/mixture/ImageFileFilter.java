package com.brarora.blendercamera.photoblender.photo.mixture;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts only picture files (PNG or JPEG by name), so other files in the folder stay out of the
 * gallery.
 */
class ImageFileFilter implements FileFilter {
	@Override
	public boolean accept(File file) {
		// Locale.US makes case folding independent of the device language, so ".JPG" matches as
		// well.
		String name = file.getName().toLowerCase(Locale.US);
		return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
	}
}
