/*
 * check either calls onGranted at once or asks XXPermissions for the camera permission and maps
 * its callback to the two lambdas. onGranted runs only when everything requested was granted. The
 * lambdas run on whatever thread XXPermissions calls back on.
 */
package com.talveren.salessystem.utils

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Runs a step that may need the camera: with needCamera the camera permission is asked for first
 * (at once when it is already held); without it the step runs straight away.
 */
object PermissionHelper {

    @JvmStatic
    fun check(activity: Activity, needCamera: Boolean, onGranted: () -> Unit, onDenied: () -> Unit) {
        // Skips the request when the step needs no camera or the permission is already held.
        if (!needCamera || XXPermissions.isGranted(activity, Permission.CAMERA)) {
            onGranted()
            return
        }
        XXPermissions.with(activity)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only part of the requested list was granted, and that case
                    // is passed on as a denial.
                    if (all) onGranted() else onDenied()
                }

                // never, meaning the user denied permanently, is not passed on. The caller gets
                // the same onDenied either way.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    onDenied()
                }
            })
    }
}
