/*
 * Base event with an integer type and up to three optional untyped payloads.
 */
package ui.event

abstract class Event @JvmOverloads constructor(
    val type: Int,
    val obj1: Any? = null,
    val obj2: Any? = null,
    val obj3: Any? = null
)
