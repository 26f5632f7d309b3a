/*
 * Update-check response; version, code, download link and change notes are all text.
 */
package com.talveren.salessystem.bean

/** upms/app/updateinfo: the newest app version, whether it is forced, and where to download it. */
class UpdateInfo {
    var appVersion: String? = null
    var appCode: String? = null
    var downloadUrl: String? = null
    var updateContent: String? = null
    /** "1" (or "true") when the update is forced. */
    var isForce: String? = null
    /** Whether the version the app sent is lower than appVersion (the server's answer). */
    var isLowerThanNewVersion: Boolean = false

    /**
     * True for "1" or any casing of "true", so "TRUE" forces; null, "0" or "false" do not.
     */
    val isForceBool: Boolean
        get() = isForce == "1" || isForce.equals("true", ignoreCase = true)
}
