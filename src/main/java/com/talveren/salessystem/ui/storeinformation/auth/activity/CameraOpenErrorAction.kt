/*
 * Shows an error toast on the top activity when the camera fails to open.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import com.evralio.library_base.utils.ToastUtil

object CameraOpenErrorAction : () -> Unit {
    override fun invoke() {
        ToastUtil.showErrorOnTopActivity("相机打开异常")
    }
}
