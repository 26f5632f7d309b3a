/*
 * Adds two Activity extensions for notification permission. One reports whether notifications are
 * enabled, and the other opens the matching system settings screen. Both choose their path by
 * checking whether the SDK level is at or above Android O.
 */
@file:JvmName("ActivityNotificationKt")

package com.evralio.library_base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * 判断通知权限是否打开
 */
fun Activity.isNotificationEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        /**
         * areNotificationsEnabled 8.0及以上可以使用，8.0以下默认开启
         */
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    } else {
        true
    }
}

/**
 * 打开通知栏设置权限
 */
fun Activity.openNotificationSettings() {
    /**
     * 8.0及以上
     */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On O and above, this action plus the package extra opens this app's own notification
        // settings page.
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
    } else {
        // Pre-O path: opens this app's details settings page, where notifications can be managed.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package-scheme URI names this app, so the details page that opens is its own.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}
