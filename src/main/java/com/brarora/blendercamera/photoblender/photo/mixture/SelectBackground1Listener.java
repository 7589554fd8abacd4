/*
 * Marks a background as chosen by setting resultState to 1, which ProceedClickListener requires.
 * It then asks the activity to load drawable image_bg_big_1.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

// Click on background image 1 in background options
class SelectBackground1Listener implements View.OnClickListener {
	
	final PhotoBlendActivity owner;
	SelectBackground1Listener(PhotoBlendActivity activity){
		this.owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		owner.resultState = 1;
		owner.loadBackground(R.drawable.image_bg_big_1);
	}
}
