/*
 * Strips UTF-16 surrogate characters from the text after every change. Typed or pasted characters
 * outside the basic plane disappear, while all other text is left as it is.
 */
package com.talveren.salessystem.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher for name fields: it removes emoji (characters outside the basic plane) as they are
 * typed or pasted, keeping the cursor at the end of the kept text.
 */
public class EditTextWatcher implements TextWatcher {

    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The loop walks backwards, so a deletion never shifts indexes that are still to be
        // visited. A surrogate pair is removed as two single-character deletes.
        for (int i = s.length() - 1; i >= 0; i--) {
            // Each delete re-runs the text watchers, this one included, so the text may have
            // shrunk further by the time control returns. The bound check skips indexes that no
            // longer exist.
            if (i < s.length() && Character.isSurrogate(s.charAt(i))) {
                s.delete(i, i + 1);
            }
        }
    }
}
