/*
 * Stores the crop view's cropped image in the static CropActivity.image, reports RESULT_OK with an
 * empty intent and finishes. When this activity is embedded in a parent, the result is set on the
 * parent instead.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CropDoneListener implements View.OnClickListener {
	final CropActivity activity;

	CropDoneListener(CropActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		CropActivity.image = activity.cropView.getCroppedImage();
		Intent resultIntent = new Intent();
		if (activity.getParent() == null) {
			activity.setResult(Activity.RESULT_OK, resultIntent);
			activity.finish();
		} else {
			activity.getParent().setResult(Activity.RESULT_OK, resultIntent);
			activity.finish();
		}
	}
}
