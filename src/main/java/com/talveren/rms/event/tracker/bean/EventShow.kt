/*
 * Page-show event carrying route name and route under a fixed id.
 */
package com.talveren.rms.event.tracker.bean

class EventShow(val currroutename: String, val currroute: String) : BaseEvent {
    override fun eventId(): String = "_app_page_show"
}
