/*
 * Adds drawable image_stick_big_1 through StickerEditActivity.addSticker. Unlike the background
 * choices, it sets no result state.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

// Click on sticker 1 in sticker options
class SelectSticker1Listener implements View.OnClickListener {
	
	final StickerEditActivity owner;
	SelectSticker1Listener(StickerEditActivity activity){
		this.owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		owner.addSticker(R.drawable.image_stick_big_1);
	}
}
