// Stand-in for ML Kit barcode scanning (com.google.mlkit, not usable on the JVM): only what this app calls; decoding is done by ZXing.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

/** A decoded barcode. */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private final int format;
    private final String rawValue;
    private final String displayValue;
    private final int valueType;
    private final Rect boundingBox;

    public Barcode(int format, String rawValue, String displayValue, int valueType, Rect boundingBox) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.boundingBox = boundingBox;
    }

    public int getFormat() { return format; }
    public String getRawValue() { return rawValue; }
    public String getDisplayValue() { return displayValue; }
    public int getValueType() { return valueType; }
    public Rect getBoundingBox() { return boundingBox; }
}
