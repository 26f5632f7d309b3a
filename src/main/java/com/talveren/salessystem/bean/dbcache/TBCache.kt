package com.talveren.salessystem.bean.dbcache

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One cached scan record (table tbCache): the cache type, the id it belongs to (a barcode or an
 * order id) and the cached data as JSON. At most one row per customId and type.
 */
@Entity(tableName = "tbCache", indices = [Index(value = ["customId", "type"], unique = true)])
class TBCache(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var type: Int = 0,
    var customId: String? = "",
    var cacheJson: String? = ""
)
