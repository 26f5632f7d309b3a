/*
 * Holds one decoded server reply; its fields are mutable with defaults so a JSON parser can fill
 * them after the no-argument constructor, and toString prints all three.
 */
package com.evralio.library_base.http.retrofit

/**
 * The server's envelope as FastJsonResponseBodyConverter reads it: code, message, and data kept as
 * JSON text for Gson to read with the declared type.
 */
class ResponseEntity {
    var code: Int = 0
    var message: String? = null
    var data: String? = null

    override fun toString(): String = "ResponseEntity(code=$code, message=$message, data=$data)"
}
