/*
 * Final step of the permission chain, which runs the pending action once location permission is
 * settled. A grant or a non-permanent denial both run it, so the action must cope without location
 * access. A permanent denial opens the settings page instead.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import com.talveren.salessystem.utils.LogManager
import com.evralio.library_base.base.BaseActivity
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import com.hjq.permissions.XXPermissions as PermissionRequester

/**
 * 定位权限回调
 * @param action 回调
 */
class LocationPermissionCallback(private val action: () -> Unit, private val activity: BaseActivity) : PermissionCallback {
    override fun onGranted(permissions: MutableList<String>, isPermanent: Boolean) {
        LogManager.debug("运行的代码：定位权限授予，执行回调")
        action.invoke()
    }
    override fun onDenied(permissions: MutableList<String>, isPermanent: Boolean) {
        LogManager.debug("运行的代码：定位权限拒绝，是否永久拒绝 = $isPermanent")
        if (isPermanent) {
            PermissionRequester.startPermissionActivity(activity, permissions)
        } else {
            action.invoke()
        }
    }
}
