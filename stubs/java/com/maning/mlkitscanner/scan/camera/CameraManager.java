// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a fork; not served): only what this app calls; plain, the camera gives no frames.
package com.maning.mlkitscanner.scan.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the camera preview and hands decoded barcodes to the result listener. This stand-in has
 * no camera: it keeps the state (started, analysing, torch) and decodes bitmaps given to
 * {@link #scanBitmap(Bitmap)} with the barcode scanner.
 */
public class CameraManager {
    private final Activity activity;
    private final PreviewView previewView;
    private final View scanView;
    private final BarcodeScanner scanner = BarcodeScanning.getClient();
    private OnResultListener resultListener;
    private boolean enabled;
    private boolean analyzing = true;
    private boolean started;
    private boolean torchOn;

    public interface OnResultListener {
        void onResult(Bitmap bitmap, List<Barcode> barcodes);
    }

    private CameraManager(Activity activity, PreviewView previewView, View scanView) {
        this.activity = activity;
        this.previewView = previewView;
        this.scanView = scanView;
    }

    public static CameraManager create(Activity activity, PreviewView previewView, View scanView) {
        return new CameraManager(activity, previewView, scanView);
    }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setOnResultListener(OnResultListener listener) { this.resultListener = listener; }
    public void setAnalyzing(boolean analyzing) { this.analyzing = analyzing; }
    public boolean isAnalyzing() { return analyzing; }

    /** Binds the camera to the preview. */
    public void startCamera() { started = true; }

    /** Unbinds the camera; startCamera() binds it again. */
    public void stopCamera() { started = false; }

    public boolean isStarted() { return started; }
    public void openLight() { torchOn = true; }
    public void closeLight() { torchOn = false; }
    public boolean isLightOn() { return torchOn; }

    public void release() {
        started = false;
        torchOn = false;
        resultListener = null;
        scanner.close();
    }

    /** Decodes a picture as if it came from the camera; results go to the listener when analysing. */
    public void scanBitmap(Bitmap bitmap) {
        if (bitmap == null || !analyzing) return;
        scanner.process(InputImage.fromBitmap(bitmap, 0)).addOnSuccessListener(list -> {
            if (list == null || list.isEmpty() || resultListener == null || !analyzing) return;
            List<Barcode> out = new ArrayList<>();
            for (com.google.mlkit.vision.barcode.common.Barcode b : list) {
                out.add(new Barcode(b.getFormat(), b.getRawValue(), b.getDisplayValue(), b.getValueType(), b.getBoundingBox()));
            }
            analyzing = false;
            resultListener.onResult(bitmap, out);
        });
    }
}
