/*
 * When PhotoBlendActivity.mainImageView is set, a click blanks it, empties its RelativeLayout
 * parent and removes that parent's touch listener, hides the delete button and seekbar, and sets
 * isBackgroundReady.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    	if(PhotoBlendActivity.mainImageView != null){
			PhotoBlendActivity.mainImageView.setImageBitmap(null);
		RelativeLayout relativeLayout = (RelativeLayout) PhotoBlendActivity.mainImageView.getParent();
		relativeLayout.removeAllViews();
		relativeLayout.setOnTouchListener(null);
		// With the field null, later clicks skip everything through the guard above.
		PhotoBlendActivity.mainImageView = null;
		PhotoBlendActivity.deleteButton.setVisibility(View.INVISIBLE);
		PhotoBlendActivity.seekbarRelative.setVisibility(View.GONE);
		PhotoBlendActivity.isBackgroundReady = true;
		
    	}
   }
}
