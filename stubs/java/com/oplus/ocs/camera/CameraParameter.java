// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.camera;

public final class CameraParameter {
    public static final class PreviewKey<T> {
        private final String name;

        public PreviewKey(String name) { this.name = name; }

        public String getName() { return name; }
    }

    public static final PreviewKey<Float> ZOOM_RATIO = new PreviewKey<>("com.oplus.zoom.ratio");

    private CameraParameter() { }
}
