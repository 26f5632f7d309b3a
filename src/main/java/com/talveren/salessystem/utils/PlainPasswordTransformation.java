/*
 * Password transformation that returns the source unchanged, so the text shows as typed.
 */
package com.talveren.salessystem.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PlainPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source;
    }

}
