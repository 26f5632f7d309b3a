/*
 * Asks for the camera permission on the top activity from AppManager and reduces every outcome to
 * one Boolean; with no activity open, the callback gets false at once.
 */
package com.evralio.library_base.utils

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 权限申请：在当前页面申请相机权限，结果为是否全部授权
 */
object PermissionUtils {

    @JvmStatic
    fun requestCameraPermission(callback: (Boolean) -> Unit) {
        val activity = AppManager.getAppManager().currentActivity()
        if (activity == null) {
            callback(false)
            return
        }
        XXPermissions.with(activity)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some requested permissions were granted, so the
                    // caller gets false then too.
                    callback(all)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial (never is true) is reported as false too, just like an
                    // ordinary denial.
                    callback(false)
                }
            })
    }
}
