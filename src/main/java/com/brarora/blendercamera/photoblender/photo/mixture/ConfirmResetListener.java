/*
 * Runs when the user confirms a reset. It closes both panels, hides the delete button, removes
 * every view from subRelative, and clears the background image and colour.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class ConfirmResetListener implements DialogInterface.OnClickListener {
	
	final ResetConfirmListener owner;
	ConfirmResetListener(ResetConfirmListener listener){
		this.owner = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PhotoBlendActivity.seekbarRelative.setVisibility(View.GONE);
		PhotoBlendActivity.isBackgroundReady = true;
		PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
		PhotoBlendActivity.isReady = true;

		PhotoBlendActivity.deleteButton.setVisibility(View.INVISIBLE);
		owner.owner.subRelative.removeAllViews();
		owner.owner.typeImageView.setImageBitmap(null);
		owner.owner.mainRelative.setBackgroundColor(Color.TRANSPARENT);
		// With mainImageView null, ShowTipListener refuses with a toast and AlphaSeekBarListener
		// skips alpha changes.
		PhotoBlendActivity.mainImageView = null;
		dialog.cancel();
	}
}
