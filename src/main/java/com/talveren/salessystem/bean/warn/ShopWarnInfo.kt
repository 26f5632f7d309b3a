package com.talveren.salessystem.bean.warn

/**
 * A shop's order-taking restriction from `v1/org/warn-info`: submitStatus "2" = restricted until the
 * installed-not-delivered orders are shipped before releaseDelayTime, "3" = restricted until
 * releaseTime; anything else may take orders.
 */
data class ShopWarnInfo(
    val orgId: String?,
    val submitStatus: String?,
    val releaseDelayTime: String?,
    val releaseTime: String?,
    val warnMessage: String?,
)
