/*
 * Acts only when resultState is 1, which a background choice sets. It closes both panels,
 * snapshots mainRelative into the shared static tempBitmap, and scales it with scaleToFit. It then
 * starts CapturedBitmapHolder and calls showAd. Any exception in this sequence is caught and
 * ignored, so no message is shown.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

// Captures the composed view and opens the result screen
class ProceedClickListener implements View.OnClickListener {
	
	final PhotoBlendActivity owner;
	ProceedClickListener(PhotoBlendActivity activity){
		this.owner = activity;
	}

	@Override
	public void onClick(View v) {
		try{
		if(owner.resultState==1) {
			PhotoBlendActivity.seekbarRelative.setVisibility(View.GONE);
			PhotoBlendActivity.isBackgroundReady = true;
			PhotoBlendActivity.dialogRelative.setVisibility(View.GONE);
			PhotoBlendActivity.isReady = true;
			
				owner.mainRelative.setDrawingCacheEnabled(true);
	
				// the drawing cache has to be enabled, otherwise
				// the bitmap will be null
				PhotoBlendActivity.tempBitmap = Bitmap.createBitmap(owner.mainRelative.getDrawingCache());
				owner.mainRelative.setDrawingCacheEnabled(false);
	
				// tempBitmap is replaced by its scaled version before the next activity starts.
				PhotoBlendActivity.tempBitmap = owner.scaleToFit(PhotoBlendActivity.tempBitmap);
				Intent intent2 = new Intent(owner, CapturedBitmapHolder.class);
				intent2.setAction(Intent.ACTION_MAIN);
				owner.startActivity(intent2);
				
				owner.showAd();
			} else {
			// Without a chosen background, only a short toast is shown and nothing is captured.
			Toast.makeText(owner.getApplicationContext(), "Please select background...", Toast.LENGTH_SHORT).show();
		}
		}catch(Exception e){}
	}
}
