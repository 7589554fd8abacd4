/*
 * Click handler bound to one PhotoBlendActivity: a click sets its resultState to 1, then hands
 * drawable image_bg_big_14 to loadBackground.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class BackgroundClickListener14 implements View.OnClickListener {

    final PhotoBlendActivity activity;

    BackgroundClickListener14(PhotoBlendActivity activity) {
    	this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	activity.resultState = 1;
		activity.loadBackground(R.drawable.image_bg_big_14);
}
}
