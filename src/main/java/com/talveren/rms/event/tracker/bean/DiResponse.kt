package com.talveren.rms.event.tracker.bean

/**
 * The collector's answer to an upload; code 20000 means accepted.
 */
data class DiResponse(
    val code: Long? = null,
    val data: Any? = null,
    val message: String? = null,
)
