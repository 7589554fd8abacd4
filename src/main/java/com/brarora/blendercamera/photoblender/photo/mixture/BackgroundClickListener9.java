/*
 * Click handler that switches the blend screen to the bundled large background image 9.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class BackgroundClickListener9 implements View.OnClickListener
{
    final PhotoBlendActivity host;

    BackgroundClickListener9(PhotoBlendActivity host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(final View view)
    {
        // Result state is set first, so it is already 1 when loadBackground runs.
        host.resultState = 1;
        host.loadBackground(R.drawable.image_bg_big_9);
    }
}
