// Stand-in for the OPPO camera SDK (com.oplus.ocs, not served): only what this app calls; plain: no camera client is available.
package com.oplus.ocs.camera;

import android.util.Size;

import java.util.List;

public final class CameraDeviceConfig {
    private CameraDeviceConfig() { }

    public static final class PreviewConfig {
        public final String cameraType;
        public final Size size;
        public final int format;

        public PreviewConfig(String cameraType, Size size, int format) {
            this.cameraType = cameraType;
            this.size = size;
            this.format = format;
        }
    }

    public static final class PictureConfig {
        public final String cameraType;
        public final Size size;
        public final int format;

        public PictureConfig(String cameraType, Size size, int format) {
            this.cameraType = cameraType;
            this.size = size;
            this.format = format;
        }
    }

    public static final class Builder {
        private String mode;
        private List<PreviewConfig> previewConfig;
        private List<PictureConfig> pictureConfig;

        public Builder setMode(String mode) { this.mode = mode; return this; }
        public Builder setPreviewConfig(List<PreviewConfig> config) { previewConfig = config; return this; }
        public Builder setPictureConfig(List<PictureConfig> config) { pictureConfig = config; return this; }
        /**
         * Here build ignores the mode and the preview and picture configs set on the builder and
         * returns an empty config, while the SDK's builder carries them into the config it builds.
         */
        public CameraDeviceConfig build() { return new CameraDeviceConfig(); }
    }
}
