/*
 * Sends the user from the given activity to this app's details page in the system settings; on
 * return, the result comes back to that activity under requestCode.
 */
package com.evralio.library_base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where the user can grant a permission that was
 * denied.
 */
object AppSettingsHelper {

    fun openAppSettings(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        // The result reports only that the page closed, so the caller has to check the permission
        // again in onActivityResult.
        activity.startActivityForResult(intent, requestCode)
    }
}
