/*
 * Handles the storage permission result by re-entering the camera page request with the same
 * activity and action. A grant and a non-permanent denial both call requestPermissionGoCameraPage
 * again, so that method decides the next step. Only a permanent denial breaks the loop, by opening
 * the settings page.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import com.talveren.salessystem.utils.LogManager
import com.evralio.library_base.base.BaseActivity
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import com.hjq.permissions.XXPermissions as PermissionRequester

/**
 * 存储权限回调
 */
class StoragePermissionCallback(private val activity: BaseActivity, private val action: () -> Unit) : PermissionCallback {
    override fun onGranted(permissions: MutableList<String>, isPermanent: Boolean) {
        // 授权后，跳转拍照页面
        LogManager.debug("运行的代码：存储权限已授予，再次调用 requestPermissionGoCameraPage()")
        WatermarkCameraActivity.requestPermissionGoCameraPage(activity, action)
    }
    override fun onDenied(permissions: MutableList<String>, isPermanent: Boolean) {
        LogManager.debug("运行的代码：存储权限被拒绝，是否永久拒绝 = $isPermanent")
        if (isPermanent) {
            PermissionRequester.startPermissionActivity(activity, permissions)
        } else {
            WatermarkCameraActivity.requestPermissionGoCameraPage(activity, action)
        }
    }
}
