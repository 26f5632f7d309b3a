// Stand-in for ML Kit barcode scanning (com.google.mlkit, not usable on the JVM): only what this app calls; decoding is done by ZXing.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.MultiFormatReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/** Creates barcode scanners; they decode the image with ZXing. */
public final class BarcodeScanning {
    private BarcodeScanning() { }

    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options.getFormats());
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private final int formats;

        ZxingScanner(int formats) {
            this.formats = formats;
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            try {
                // Decoding runs on the calling thread, and the returned Task has already finished.
                // ML Kit instead runs detection in the background and completes its Task later.
                return Tasks.forResult(decode(image));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }

        List<Barcode> decode(InputImage image) {
            Bitmap bitmap = image.getBitmapInternal();
            if (image.getRotationDegrees() != 0) {
                Matrix m = new Matrix();
                m.postRotate(image.getRotationDegrees());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
            for (BarcodeFormat f : BarcodeFormat.values()) {
                int mf = toMlKit(f);
                if (mf != Barcode.FORMAT_UNKNOWN && (formats == 0 || (formats & mf) != 0)) wanted.add(f);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
            MultiFormatReader reader = new MultiFormatReader();
            reader.setHints(hints);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            List<Barcode> out = new ArrayList<>();
            try {
                for (Result r : new GenericMultipleBarcodeReader(reader).decodeMultiple(binary, hints)) {
                    out.add(toBarcode(r));
                }
            } catch (NotFoundException e) {
                // no barcode in the image: an empty list
            }
            return out;
        }

        @Override
        public void close() {
        }
    }

    static Barcode toBarcode(Result r) {
        int format = toMlKit(r.getBarcodeFormat());
        String text = r.getText();
        Rect box = null;
        ResultPoint[] pts = r.getResultPoints();
        if (pts != null && pts.length > 0) {
            float l = Float.MAX_VALUE, t = Float.MAX_VALUE, rr = -Float.MAX_VALUE, b = -Float.MAX_VALUE;
            for (ResultPoint p : pts) {
                if (p == null) continue;
                l = Math.min(l, p.getX()); t = Math.min(t, p.getY()); rr = Math.max(rr, p.getX()); b = Math.max(b, p.getY());
            }
            if (l <= rr) box = new Rect((int) l, (int) t, (int) rr, (int) b);
        }
        // Only URL, product or text types come out of this stub. ML Kit also parses other value
        // types, such as Wi-Fi, contact and ISBN.
        int type = text != null && (text.startsWith("http://") || text.startsWith("https://")) ? Barcode.TYPE_URL
                : (format == Barcode.FORMAT_EAN_13 || format == Barcode.FORMAT_EAN_8 || format == Barcode.FORMAT_UPC_A
                || format == Barcode.FORMAT_UPC_E) ? Barcode.TYPE_PRODUCT : Barcode.TYPE_TEXT;
        return new Barcode(format, text, text, type, box);
    }

    static int toMlKit(BarcodeFormat f) {
        switch (f) {
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case ITF: return Barcode.FORMAT_ITF;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case AZTEC: return Barcode.FORMAT_AZTEC;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }
}
