package com.brarora.blendercamera.photoblender.photo.mixture;

/**
 * One step of a two-finger transform: move, scale factor and turn in degrees, the pivot they apply
 * around, and the bounds the resulting scale is clamped to.
 */
class TransformInfo {
	float deltaX, deltaY;
	/**
	 * A factor, where 1 means unchanged, not an amount added to the scale.
	 */
	float deltaScale;
	float deltaAngle;
	float pivotX, pivotY;
	float minimumScale, maximumScale;
}
