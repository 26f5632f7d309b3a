/*
 * Contract for tracked events, each supplying a fixed event identifier string.
 */
package com.talveren.rms.event.tracker.bean

interface BaseEvent {

    fun eventId(): String
}
