/*
 * Click handler that tells the owning StickerEditActivity to add the drawable image_stick_big_23
 * through its addSticker method.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class Sticker23Listener implements View.OnClickListener {
    final StickerEditActivity owner;

    Sticker23Listener(StickerEditActivity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.addSticker(R.drawable.image_stick_big_23);
    }
}
