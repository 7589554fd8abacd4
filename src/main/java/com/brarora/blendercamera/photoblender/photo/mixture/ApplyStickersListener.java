/*
 * On click, copies the sticker editor's main layout into a static bitmap in CapturedBitmapHolder,
 * then finishes the editor.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.view.View;

class ApplyStickersListener implements View.OnClickListener {
    final StickerEditActivity owner;

    ApplyStickersListener(StickerEditActivity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mainLayout.setDrawingCacheEnabled(true);
        // The cache is copied because turning caching off on the next line releases the cached
        // bitmap.
        CapturedBitmapHolder.capturedBitmap = Bitmap.createBitmap(this.owner.mainLayout.getDrawingCache());
        this.owner.mainLayout.setDrawingCacheEnabled(false);
        this.owner.finish();
    }
}
