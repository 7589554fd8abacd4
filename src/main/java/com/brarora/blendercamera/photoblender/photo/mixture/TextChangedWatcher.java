/*
 * Text watcher bound to one TextEditActivity that mirrors the edit box into its previewTextView;
 * only the during-change hook does work.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the edit box's text into the preview as the user types.
 */
class TextChangedWatcher implements TextWatcher {
    private final TextEditActivity activity;

    TextChangedWatcher(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, not the typed part, so each keystroke replaces the preview
        // outright, including with empty text.
        this.activity.previewTextView.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
