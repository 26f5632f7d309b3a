// Stand-in for ML Kit barcode scanning (com.google.mlkit, not usable on the JVM): only what this app calls; decoding is done by ZXing.
package com.google.mlkit.vision.barcode;

/** Which formats a scanner looks for (0 = all). */
public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            if (moreFormats != null) for (int f : moreFormats) formats |= f;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
