/*
 * Forwards every CameraX analysis frame to the static WatermarkCameraActivity.analyzeImage, along
 * with the activity given at construction.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * 【CameraX 图像分析】将每帧图像分析回调绑定到 {@link WatermarkCameraActivity#analyzeImage}。
 */
public final class WatermarkCameraAnalyzer implements ImageAnalysis.Analyzer {

    public final WatermarkCameraActivity activity;

    public WatermarkCameraAnalyzer(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // The ImageProxy is handed on unchanged, and this class does not close it itself.
        WatermarkCameraActivity.analyzeImage(activity, imageProxy);
    }
}
