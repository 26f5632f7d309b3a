/*
 * Defines update status codes and a static entry point that attaches an AutoUpdateFragment to an
 * activity under a fixed tag.
 */
package com.talveren.salessystem.utils.autoupdate

import androidx.fragment.app.FragmentActivity

import com.talveren.salessystem.R

class AutoUpdateHelper {
    companion object {
        const val STATUS_INIT: Int = 1
        const val STATUS_DOWNLOAD: Int = 2
        const val STATUS_START_CHECK_PERMISSION: Int = 3
        const val STATUS_INSTALL: Int = 4
        const val STATUS_INSTALL_PERMISSION_REJECT: Int = 5
        const val STATUS_INSTALL_CANCEL: Int = 6
        private const val AUTO_UPDATE_FRAGMENT_TAG = "AutoUpdateFragment"


        // 初始化AutoUpdateFragment
        @JvmStatic
        fun init(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Replace drops any fragment already in the R.id.fl container, so repeated calls leave
            // one instance; the activity's layout must contain that id.
            fragmentTransaction.replace(R.id.fl, AutoUpdateFragment(), AUTO_UPDATE_FRAGMENT_TAG)
            // Commit schedules the transaction rather than running it at once.
            fragmentTransaction.commit()
        }
    }

}
