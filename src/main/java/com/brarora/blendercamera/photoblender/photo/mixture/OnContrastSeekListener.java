/*
 * Drives the contrast slider and shares four changed flags with the brightness, saturation and
 * sharpness listeners. Touch start bakes the current render into a new view when the contrast flag
 * is set, then installs a fresh contrast filter. Progress changes feed the host's adjuster and
 * re-render, and touch end clears the contrast flag and raises the other three.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class OnContrastSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final FilterAdjustActivity host;

    OnContrastSeekListener(FilterAdjustActivity host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser)
    {
        // The adjuster may be null. The value is then dropped, but a render is still requested.
        if (host.filterAdjuster != null)
        {
            host.filterAdjuster.setIntensity(progress);
        }
        host.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar)
    {
        // Rebuild the view from the current result so the new filter applies on top of it
        if (host.contrastChanged)
        {
            Bitmap bitmap = null;
            try
            {
                bitmap = host.gpuImageView.capture();
            }
            catch (InterruptedException ex) {}
            // The old view is removed before the replacement is added, so the layout keeps a
            // single render view.
            host.mainLayout.removeAllViews();
            host.gpuImageView = new GPUImageView(host.getApplicationContext());
            host.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            host.gpuImageView.setImage(bitmap);
            host.gpuImageView.requestRender();
            host.mainLayout.addView(host.gpuImageView);
        }
        host.applyFilter(FilterFactory.createFilter(host, FilterType.CONTRAST));
        host.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar)
    {
        // For example, a brightness drag after this one finds its flag true and rebuilds, while a
        // second contrast drag does not.
        host.contrastChanged = false;
        host.brightnessChanged = true;
        host.saturationChanged = true;
        host.sharpnessChanged = true;
    }
}
