/*
 * On each undo click, removes the sticker view at index stickerCount from the owner's sticker
 * layout and decrements the count.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class UndoStickerListener implements View.OnClickListener {
    final StickerEditActivity owner;

    UndoStickerListener(StickerEditActivity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (owner.stickerCount > 0) {
            owner.stickerLayout.removeViewAt(owner.stickerCount);
            owner.stickerCount--;
        } else if (owner.stickerCount == 0) {
            owner.stickerLayout.removeViewAt(owner.stickerCount);
            owner.deleteStickerButton.setVisibility(View.INVISIBLE);
            owner.stickerCount--;
        }
    }
}
