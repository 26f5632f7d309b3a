// Stand-in for ML Kit barcode scanning (com.google.mlkit, not usable on the JVM): only what this app calls; decoding is done by ZXing.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

/** A decoded barcode, under the older package name: the same as the common one. */
public class Barcode extends com.google.mlkit.vision.barcode.common.Barcode {
    public Barcode(int format, String rawValue, String displayValue, int valueType, Rect boundingBox) {
        super(format, rawValue, displayValue, valueType, boundingBox);
    }
}
