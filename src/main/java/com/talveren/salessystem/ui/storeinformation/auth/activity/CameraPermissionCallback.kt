/*
 * Handles the camera permission result as one step of a permission chain. A grant and a
 * non-permanent denial both hand the activity and pending action to the location permission check.
 * Only a permanent denial stops the chain and opens the settings page for the denied permissions.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import com.talveren.salessystem.utils.LogManager
import com.evralio.library_base.base.BaseActivity
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import com.hjq.permissions.XXPermissions as PermissionRequester

/**
 * 相机权限回调
 */
class CameraPermissionCallback(private val activity: BaseActivity, private val action: () -> Unit) : PermissionCallback {
    override fun onGranted(permissions: MutableList<String>, isPermanent: Boolean) {
        LogManager.debug("运行的代码：CAMERA 权限授予，检查定位权限")
        WatermarkCameraActivity.checkLocationPermission(activity, action)
    }
    override fun onDenied(permissions: MutableList<String>, isPermanent: Boolean) {
        LogManager.debug("运行的代码：CAMERA 权限拒绝，是否永久拒绝 = $isPermanent")
        if (isPermanent) {
            PermissionRequester.startPermissionActivity(activity, permissions)
        } else {
            WatermarkCameraActivity.checkLocationPermission(activity, action)
        }
    }
}
