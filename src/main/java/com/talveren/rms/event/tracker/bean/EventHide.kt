/*
 * Page-leave event carrying route and warehousing identifiers plus timing values, reported under a
 * fixed event id.
 */
package com.talveren.rms.event.tracker.bean

class EventHide(
    val currroutename: String,
    val currroute: String,
    val warehousing_identification: String,
    var currroute_entry_time: String = "",
    var currroute_leave_time: String = "",
    var currroute_stay_time: String = ""
) : BaseEvent {

    override fun eventId(): String = "_app_page_end"
}
