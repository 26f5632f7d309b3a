/*
 * Function object that triggers picture taking on the given camera activity.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

class ReinitCameraAction(private val activity: WatermarkCameraActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
