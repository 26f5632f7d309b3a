/*
 * Password transformation that displays every character as '*' while reporting the source's
 * length, so cursor and selection positions match the real text.
 */
package com.talveren.salessystem.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    public class MaskedCharSequence implements CharSequence {

        public CharSequence text;

        public MaskedCharSequence(CharSequence source) {
            text = source;
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices the source and wraps the slice, so any subsequence stays masked.
            return new MaskedCharSequence(text.subSequence(start, end));
        }
    }
}
