package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a copy of a picture scaled to a given width, keeping its aspect ratio.
 */
class ImageScaler {

	/** Decodes inPath, scales it to width (height by the same ratio) and writes it to outPath as JPEG. */
	static void resizeToWidth(String inPath, String outPath, int width) throws IOException {
		Bitmap source = BitmapFactory.decodeFile(inPath);
		if (source == null) throw new IOException("Cannot decode " + inPath);
		// For example, 4000x3000 to width 1080 gives height 810. The max keeps very wide pictures
		// from a zero height.
		int height = Math.max(1, Math.round((float) source.getHeight() * width / source.getWidth()));
		Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
		FileOutputStream out = new FileOutputStream(outPath);
		// outPath is overwritten. The stream is closed even when compress throws.
		try {
			scaled.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} finally {
			out.close();
		}
	}
}
