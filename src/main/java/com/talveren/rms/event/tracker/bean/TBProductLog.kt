package com.talveren.rms.event.tracker.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One scanned barcode waiting to be sent with its parent scan event (eventId = TBEvent.id).
 */
@Entity(tableName = "tbProductLog")
data class TBProductLog(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var mode: Int = 0,
    var whether: Boolean = false,
    var warehousingIdentification: String? = null,
    var type: Int = 0,
    var barcode: String? = null,
    var isNetwork: Boolean = false,
    var storeName: String? = null,
    var storeId: String? = null,
    var customId: String? = null,
    var eventId: Int = 0,
)
