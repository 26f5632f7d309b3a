/*
 * Holds a shared InputFilter that removes emoji and symbol characters from typed or pasted text
 * while leaving all other characters in order.
 */
package com.evralio.library_base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters for text fields.
 */
public final class InputFilterUtils {

    private InputFilterUtils() {
    }

    /**
     * Plain text only: drops emoji and other symbol characters (surrogate pairs, symbols) as they
     * are typed or pasted; letters, digits, CJK, spaces and punctuation pass.
     */
    public static final InputFilter TEXT_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null while nothing is dropped; returning null tells Android to accept the
            // input as typed.
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                // Both halves of a surrogate pair are surrogates, so pasting "ab😀c" leaves "abc";
                // symbols outside the pairs, such as ☺, are OTHER_SYMBOL and are dropped too.
                boolean drop = Character.isSurrogate(c) || type == Character.OTHER_SYMBOL
                        || type == Character.PRIVATE_USE || type == Character.UNASSIGNED;
                if (drop && kept == null) {
                    // On the first dropped character, the characters before it are copied; later
                    // kept characters are appended one by one.
                    kept = new StringBuilder(source.subSequence(start, i));
                } else if (!drop && kept != null) {
                    kept.append(c);
                }
            }
            return kept == null ? null : kept.toString();
        }
    };
}
