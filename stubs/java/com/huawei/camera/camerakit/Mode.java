// Stand-in for the Huawei CameraKit (com.huawei.camera.camerakit, not served): only what this app calls; plain: no camera modes.
package com.huawei.camera.camerakit;

public abstract class Mode {
    public abstract ModeCharacteristics getModeCharacteristics();

    public abstract ModeConfig.Builder getModeConfigBuilder();
}
