/*
 * On click, captures the filtered render into the shared static holder and closes the filter
 * screen.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class OnFilterDoneClickListener implements View.OnClickListener
{
    final FilterAdjustActivity host;

    OnFilterDoneClickListener(FilterAdjustActivity host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(final View v)
    {
        try
        {
            // finish runs only after capture returns. If capture is interrupted, the activity
            // stays open and the holder keeps its old value.
            CapturedBitmapHolder.capturedBitmap = host.gpuImageView.capture();
            host.finish();
        }
        catch (InterruptedException ex) {}
    }
}
