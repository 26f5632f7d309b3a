/*
 * A Room database, version 1 with no exported schema, holding only the TBCache table and reached
 * through CacheDao.
 */
package com.talveren.salessystem.utils.database.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache.room.CacheDao
import com.talveren.salessystem.bean.dbcache.TBCache

@Database(entities = [TBCache::class], version = 1, exportSchema = false)
abstract class CacheRoomDB : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
}
