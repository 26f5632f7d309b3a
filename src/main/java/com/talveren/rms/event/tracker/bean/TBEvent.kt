package com.talveren.rms.event.tracker.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored tracker event: its body as JSON, the last server answer, the upload status
 * (-1 pending, 4 queued, 3 uploading, 2 failed) and how often the upload was retried.
 */
@Entity(tableName = "tbEvent")
data class TBEvent(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var eventId: String? = null,
    var bodyJson: String? = null,
    var responseJson: String? = null,
    var status: Int = -1,
    var retryTime: Int = 0,
    var token: String? = null,
)
