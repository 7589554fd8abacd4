/*
 * Opens the saved-result screen for the current image path and name, then shows an interstitial
 * over it.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Intent;
import android.view.View;

class OnShareClickListener implements View.OnClickListener
{
    final ShareResultActivity host;

    OnShareClickListener(ShareResultActivity host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(final View view)
    {
        // The name is the text after the last slash, so a/b/c.jpg gives c.jpg. With no slash,
        // lastIndexOf gives -1 and the whole path is kept.
        String name = ShareResultActivity.imagePath.substring(ShareResultActivity.imagePath.lastIndexOf("/") + 1);
        // The static flag is set before the next activity starts, so it can read the flag.
        AppConfig.hideWatermarkFlag = 1;
        Intent intent = new Intent(host, SavedResultActivity.class);
        intent.putExtra("path", ShareResultActivity.imagePath);
        intent.putExtra("name", name);
        host.startActivity(intent);
        host.showInterstitial();
    }
}
