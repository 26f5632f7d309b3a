package com.evralio.library_base.bean

/**
 * One entry of a server dictionary (receipt types, order statuses, contract companies): its code
 * and the text shown for it.
 */
data class Dict(
    val code: String? = null,
    val pageValue: String = ""
)
