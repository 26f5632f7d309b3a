/*
 * An EditText that tells an optional callback when the paste menu item is chosen, then lets the
 * normal handling run.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText {
    public OnPasteCallback pasteCallback;
    public interface OnPasteCallback{
       void onPaste();
    }

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The callback runs before super performs the paste, so the field still holds the old text
        // at that point.
        if (id == android.R.id.paste && pasteCallback != null) {
            pasteCallback.onPaste();
        }
        // Every item, paste included, still goes to the normal handling, whose result is returned.
        return super.onTextContextMenuItem(id);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback){
        this.pasteCallback = onPasteCallback;
    }
}
