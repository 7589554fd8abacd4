/*
 * Adds drawable image_stick_big_10 through StickerEditActivity.addSticker. Unlike the background
 * choices, it sets no result state.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

// Click on sticker 10 in sticker options
class SelectSticker10Listener implements View.OnClickListener {
	
	final StickerEditActivity owner;
	SelectSticker10Listener(StickerEditActivity activity){
		this.owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		owner.addSticker(R.drawable.image_stick_big_10);
	}
}
