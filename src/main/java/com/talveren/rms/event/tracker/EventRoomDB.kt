/*
 * Room database with TBEvent and TBProductLog tables at schema version 4, exported through one
 * DAO.
 */
package com.talveren.rms.event.tracker

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talveren.rms.event.tracker.bean.TBEvent
import com.talveren.rms.event.tracker.bean.TBProductLog

@Database(entities = [TBEvent::class, TBProductLog::class], version = 4, exportSchema = false)
abstract class EventRoomDB : RoomDatabase() {

    /**
     * Room generates the implementation; every event and product log query goes through this DAO.
     */
    abstract fun getEventDao(): EventDao

}
