/*
 * Renders the styled text preview into a bitmap and passes it to the drawing screen through static
 * fields, along with the text and typeface, then closes the text editor.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.graphics.Bitmap;
import android.view.View;

class ApplyTextListener implements View.OnClickListener {
    private final TextEditActivity activity;

    ApplyTextListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The drawing cache is on only for this one copy and is switched off again right after.
        this.activity.textLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.activity.textLayout.getDrawingCache());
        this.activity.textLayout.setDrawingCacheEnabled(false);
        // This relies on DrawActivity.textImageView already existing; it is written directly
        // rather than returned as a result.
        DrawActivity.textImageView.setImageBitmap(bitmap);
        // Text and typeface are read from the preview view, so the stored values match what the
        // user saw.
        DrawActivity.textValue = this.activity.previewTextView.getText().toString();
        DrawActivity.textTypeface = this.activity.previewTextView.getTypeface();
        this.activity.finish();
    }
}
