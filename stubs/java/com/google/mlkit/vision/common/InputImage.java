// Stand-in for ML Kit barcode scanning (com.google.mlkit, not usable on the JVM): only what this app calls; decoding is done by ZXing.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image to scan. */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) throw new NullPointerException("bitmap");
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() { return bitmap; }
    public int getWidth() { return bitmap.getWidth(); }
    public int getHeight() { return bitmap.getHeight(); }
    public int getRotationDegrees() { return rotationDegrees; }
}
