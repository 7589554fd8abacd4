/*
 * Shows the host's main image view while a finger is pressed and hides it again on release. This
 * lets the user compare that image with the filtered render while holding down.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class OnFilterCompareTouchListener implements View.OnTouchListener
{
    final FilterAdjustActivity host;

    OnFilterCompareTouchListener(FilterAdjustActivity host)
    {
        super();
        this.host = host;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, final MotionEvent motionEvent)
    {
        switch (motionEvent.getAction())
        {
        // Moves and any other actions, cancel included, leave visibility unchanged.
        default: {
            break;
        }

        case MotionEvent.ACTION_DOWN: {
            // The image shows only while pressed.
            host.mainImageView.setVisibility(View.VISIBLE);
            break;
        }

        case MotionEvent.ACTION_UP: {
            host.mainImageView.setVisibility(View.INVISIBLE);
            break;
        }
        }
        // Returning true consumes the press, so this view keeps receiving the gesture through to
        // ACTION_UP.
        return true;
    }
}
