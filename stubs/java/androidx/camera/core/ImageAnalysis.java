// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.core;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.concurrent.Executor;

/**
 * Hands camera frames to an Analyzer (this stand-in has no camera, so none arrive of themselves): a frame
 * handed in reaches the analyzer only while this analysis is bound to the camera (ProcessCameraProvider).
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    private Analyzer analyzer;
    private Executor executor;

    private ImageAnalysis() { }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
        executor = null;
    }

    /** Passes a frame to the analyzer on its executor while bound to the camera (used when frames come from elsewhere). */
    public void deliver(ImageProxy image) {
        Analyzer a = analyzer;
        Executor e = executor;
        if (a == null || !bound()) {
            image.close();
        } else if (e == null) {
            a.analyze(image);
        } else {
            e.execute(() -> a.analyze(image));
        }
    }

    private boolean bound() {
        try {
            return ProcessCameraProvider.getInstance(null).get().isBound(this);
        } catch (Exception e) {
            return false;
        }
    }

    public static final class Builder {
        /**
         * The builder's setters ignore their arguments here, whereas in CameraX they set the
         * backpressure strategy, resolution, aspect ratio and rotation of the built analysis.
         */
        public Builder setBackpressureStrategy(int strategy) { return this; }
        public Builder setTargetResolution(android.util.Size size) { return this; }
        public Builder setTargetAspectRatio(int ratio) { return this; }
        public Builder setTargetRotation(int rotation) { return this; }
        public ImageAnalysis build() { return new ImageAnalysis(); }
    }
}
