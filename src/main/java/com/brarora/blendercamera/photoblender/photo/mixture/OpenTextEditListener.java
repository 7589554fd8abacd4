/*
 * Starts TextEditActivity over DrawActivity without extras. ApplyDrawingListener later resets
 * DrawActivity's static text value, typeface and color.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OpenTextEditListener implements View.OnClickListener {
	final DrawActivity activity;

	OpenTextEditListener(DrawActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TextEditActivity.class);
		activity.startActivity(intent);
	}
}
