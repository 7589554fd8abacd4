/*
 * Click handler that tells the owning StickerEditActivity to add the drawable image_stick_big_45
 * through its addSticker method.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class Sticker45Listener implements View.OnClickListener {
    final StickerEditActivity owner;

    Sticker45Listener(StickerEditActivity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.addSticker(R.drawable.image_stick_big_45);
    }
}
