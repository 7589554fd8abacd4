package com.brarora.blendercamera.photoblender.photo.mixture;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time.
 */
class FileDateComparator implements Comparator<File> {
	@Override
	public int compare(File first, File second) {
		// The arguments are swapped to put the newest first. A missing file reads as 0 and sorts
		// last.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
