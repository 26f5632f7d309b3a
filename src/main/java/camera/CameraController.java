/*
 * Three flags decide what happens to a camera frame. bound tracks whether startCamera has run
 * since the last stop, enabled gates both starting and analysis, and analysisEnabled is the pause
 * that a successful scan sets and the screen clears. Frames flow from CameraX into
 * ScanAnalyzer.analyze, through scanBitmap into ML Kit, and out to the OnScanListener. A screen
 * creates the controller, sets a listener and starts the camera, either directly or through
 * setAutoStart. After each result it re-enables analysis, and release comes last.
 */
package camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/**
 * The camera scanner of the scan screens: binds the back camera (CameraX, the screen as lifecycle
 * owner) to the preview and the frame analysis, runs every analysed
 * frame through the ML Kit barcode scanner and hands the first frame with barcodes to the listener,
 * then pauses the analysis until the screen turns it on again. It also drives the camera's torch.
 * The scan frameworks name the same operations differently (BaseProductMatchFragment:
 * setEnabled/setAnalyzing/setOnResultListener/bind-unbindCamera/getAnalyzer().getScanner();
 * BaseScanFragment: setAutoStart/setAnalysisEnabled/setOnScanListener/start-stopCamera/
 * getScanAnalyzer().getBarcodeScanner()); both sets are here.
 */
public class CameraController {

    /**
     * Receives the decoded frame and a non-empty barcode list, posted to the UI thread.
     */
    public interface OnScanListener {
        void onScan(Bitmap bitmap, List<Barcode> barcodes);
    }

    /** The frame analyser: owns the barcode scanner. */
    public static class ScanAnalyzer implements ImageAnalysis.Analyzer {
        private final BarcodeScanner barcodeScanner;
        /**
         * A back link set by the constructor and cleared by release; after that, analyze drops
         * every frame.
         */
        private CameraController controller;

        ScanAnalyzer(BarcodeScanner barcodeScanner) {
            this.barcodeScanner = barcodeScanner;
        }

        public BarcodeScanner getBarcodeScanner() {
            return barcodeScanner;
        }

        public BarcodeScanner getScanner() {
            return barcodeScanner;
        }

        @Override
        public void analyze(ImageProxy image) {
            try {
                CameraController c = controller;
                // Dropped frames still reach the finally block, because CameraX sends no further
                // frame until the current one is closed.
                if (c == null || !c.analysisEnabled || !c.enabled) {
                    return;
                }
                // The bitmap is made on the analysis thread; decoding then continues
                // asynchronously inside scanBitmap.
                Bitmap bitmap = image.toBitmap();
                if (bitmap != null) {
                    c.scanBitmap(bitmap);
                }
            } finally {
                image.close();
            }
        }
    }

    private final Activity activity;
    private final PreviewView previewView;
    private final View scanView;
    /**
     * Frames that arrive while one is still open are dropped, and only the newest waits.
     */
    private final ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
    private final Preview preview = new Preview.Builder().build();
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private final ScanAnalyzer analyzer;
    private OnScanListener listener;
    private boolean enabled = true;
    private boolean autoStart;
    /**
     * Starts true, so the first frame after startCamera is already analysed.
     */
    private boolean analysisEnabled = true;
    /**
     * True from startCamera until stopCamera, even before the provider has delivered a camera.
     */
    private boolean bound;

    private CameraController(Activity activity, PreviewView previewView, View scanView, int formats) {
        this.activity = activity;
        this.previewView = previewView;
        this.scanView = scanView;
        // formats is a bitmask of Barcode.FORMAT_* values, handed to ML Kit unchanged.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(formats).build();
        this.analyzer = new ScanAnalyzer(BarcodeScanning.getClient(options));
        this.analyzer.controller = this;
    }

    /** For BaseScanFragment: the corner drawables only style the scan frame. */
    public static CameraController create(Activity activity, PreviewView previewView, View scanView, int[] cornerIds) {
        return new CameraController(activity, previewView, scanView, Barcode.FORMAT_ALL_FORMATS);
    }

    /** For BaseProductMatchFragment: formats are ML Kit Barcode.FORMAT_* values (0 = all). */
    public static CameraController create(Activity activity, PreviewView previewView, View scanView, int formats) {
        return new CameraController(activity, previewView, scanView, formats);
    }

    /** Same, with the formats as a list of Barcode.FORMAT_* values; null or empty means all. */
    public static CameraController create(Activity activity, PreviewView previewView, View scanView, java.util.List<Integer> formats) {
        // ORs the values together, skipping nulls. If the result is 0 (null, empty or only zero
        // entries), every format is scanned.
        int all = 0;
        if (formats != null) {
            for (Integer format : formats) {
                if (format != null) {
                    all |= format;
                }
            }
        }
        return create(activity, previewView, scanView, all == 0 ? Barcode.FORMAT_ALL_FORMATS : all);
    }

    // ---- BaseProductMatchFragment names ----
    public void setEnabled(boolean enabled) {
        // Turning it off blocks startCamera and makes analyze drop frames, but a camera already
        // bound stays bound.
        this.enabled = enabled;
    }

    public void setAnalyzing(boolean analyzing) {
        setAnalysisEnabled(analyzing);
    }

    public void setOnResultListener(OnScanListener listener) {
        this.listener = listener;
    }

    public void bindCamera() {
        startCamera();
    }

    public void unbindCamera() {
        stopCamera();
    }

    public ScanAnalyzer getAnalyzer() {
        return analyzer;
    }

    // ---- BaseScanFragment names ----
    public void setAutoStart(boolean autoStart) {
        // True starts the camera at once; false stops nothing.
        this.autoStart = autoStart;
        if (autoStart) {
            startCamera();
        }
    }

    public void setAnalysisEnabled(boolean enabled) {
        this.analysisEnabled = enabled;
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    public ScanAnalyzer getScanAnalyzer() {
        return analyzer;
    }

    /** Binds the camera preview and the frame analysis to the back camera, once the camera provider is ready. */
    public void startCamera() {
        // A second start while bound, or any start while disabled, does nothing.
        if (bound || !enabled) {
            return;
        }
        // The direct executor runs analyze on the same thread that CameraX delivers the frame on.
        imageAnalysis.setAnalyzer(Runnable::run, analyzer);
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Set before the provider is ready, so a stopCamera in between is seen by the check in the
        // callback and no binding happens.
        bound = true;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        future.addListener(() -> {
            // stopped, or the screen gone, before the provider was ready
            if (!bound || activity.isDestroyed()) {
                return;
            }
            try {
                cameraProvider = future.get();
                // The activity must also be a LifecycleOwner. If the cast or the binding fails,
                // the error is logged and camera stays null, so the torch calls do nothing.
                camera = cameraProvider.bindToLifecycle((LifecycleOwner) activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            } catch (Exception e) {
                Log.e("CameraController", "binding the camera failed", e);
            }
        }, ContextCompat.getMainExecutor(activity));
    }

    public void stopCamera() {
        // With no provider yet, only the analyzer and the flags are reset; repeated calls just
        // repeat the unbind.
        imageAnalysis.clearAnalyzer();
        if (cameraProvider != null) {
            cameraProvider.unbind(preview, imageAnalysis);
        }
        camera = null;
        bound = false;
    }

    public boolean isCameraStarted() {
        return bound;
    }

    public boolean isAnalysisEnabled() {
        return analysisEnabled;
    }

    /** Lights the bound camera's torch (nothing while no camera is bound). */
    public void openTorch() {
        if (camera != null) {
            camera.getCameraControl().enableTorch(true);
        }
    }

    public void closeTorch() {
        if (camera != null) {
            camera.getCameraControl().enableTorch(false);
        }
    }

    public boolean isTorchOn() {
        // The torch state value may still be null, which counts as off.
        return camera != null && Integer.valueOf(TorchState.ON).equals(camera.getCameraInfo().getTorchState().getValue());
    }

    /** The camera use case that receives the frames. */
    public ImageAnalysis getImageAnalysis() {
        return imageAnalysis;
    }

    /**
     * Call this last: afterwards analyze drops every frame and the barcode scanner is closed.
     */
    public void release() {
        stopCamera();
        listener = null;
        analyzer.controller = null;
        analyzer.barcodeScanner.close();
    }

    /**
     * Decodes one frame; when it holds barcodes, analysis pauses (the screen resumes it after
     * handling the code) and the listener gets the frame with its barcodes on the main thread.
     */
    public void scanBitmap(Bitmap bitmap) {
        analyzer.barcodeScanner.process(InputImage.fromBitmap(bitmap, 0)).addOnSuccessListener(barcodes -> {
            // Results with no barcodes, results arriving after a pause, and results with no
            // listener set are dropped, and analysis stays as it was.
            if (barcodes == null || barcodes.isEmpty() || !analysisEnabled || listener == null) {
                return;
            }
            // Pausing here keeps results of frames still being decoded from also reaching the
            // listener.
            analysisEnabled = false;
            // Captured now, so the posted call uses this listener even if release clears the field
            // before it runs.
            OnScanListener l = listener;
            activity.runOnUiThread(() -> l.onScan(bitmap, barcodes));
        });
    }
}
