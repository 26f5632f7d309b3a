/*
 * Preview callback whose metadata handler only defers to the base CameraPreviewCallback behaviour.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import com.oplus.ocs.camera.CameraPreviewCallback

class PreviewMetaCallback : CameraPreviewCallback() {
    override fun onPreviewMetaReceived(result: CameraPreviewCallback.CameraPreviewResult?) {
        super.onPreviewMetaReceived(result)
    }
}
