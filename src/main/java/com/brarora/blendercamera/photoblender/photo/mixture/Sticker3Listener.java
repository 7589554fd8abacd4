/*
 * Click handler that tells the owning StickerEditActivity to add the drawable image_stick_big_3
 * through its addSticker method.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class Sticker3Listener implements View.OnClickListener {
    final StickerEditActivity owner;

    Sticker3Listener(StickerEditActivity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.addSticker(R.drawable.image_stick_big_3);
    }
}
