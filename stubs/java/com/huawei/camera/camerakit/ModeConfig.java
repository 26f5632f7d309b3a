// Stand-in for the Huawei CameraKit (com.huawei.camera.camerakit, not served): only what this app calls; plain: no camera modes.
package com.huawei.camera.camerakit;

public final class ModeConfig {
    private ModeConfig() { }

    public static final class Builder {
        public ModeConfig build() { return new ModeConfig(); }
    }
}
