/*
 * Declares the Room queries and writes for two tables: tbEvent, whose rows hold a serialized event
 * body with an upload status, and tbProductLog, whose scan records point back to an event through
 * eventId. EventTracker uses it to look rows up by primary id or by eventId.
 */
package com.talveren.rms.event.tracker

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talveren.rms.event.tracker.bean.TBEvent
import com.talveren.rms.event.tracker.bean.TBProductLog

@Dao
interface EventDao {

    /**
     * REPLACE overwrites any row whose primary key already exists, and the returned list holds one
     * row id for each event passed, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvents(vararg events: TBEvent): List<Long>

    @Delete
    fun deleteEvent(event: TBEvent)

    /**
     * Returns null when no row has this primary key.
     */
    @Query("select * from tbEvent where id = :id")
    fun findEventById(id: Int): TBEvent?

    @Query("select * from tbEvent where eventId = :eventId")
    fun findEventsByEventId(eventId: String): List<TBEvent>

    @Delete
    fun deleteProductLog(log: TBProductLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductLogs(vararg logs: TBProductLog): List<Long>

    @Query("select * from tbProductLog where customId = :id")
    fun findProductLogsByCustomId(id: Int): List<TBProductLog>

    @Query("select * from tbProductLog where eventId = :eventId")
    fun findProductLogsByEventId(eventId: Int): List<TBProductLog>

    /**
     * Each log is matched to its stored row by primary key, so the logs passed in must already
     * have been inserted.
     */
    @Update
    fun updateProductLogs(logs: List<TBProductLog>)

    @Update
    fun updateEvents(vararg events: TBEvent)

}
