/*
 * Declares the reads and writes on tbCache. Entries are grouped by an int type and, within a type,
 * by a customId string.
 */
package app.cache.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.talveren.salessystem.bean.dbcache.TBCache

/**
 * Room DAO of the scan cache table tbCache; its implementation is the checked-in CacheDaoImpl.
 */
@Dao
interface CacheDao {
    /**
     * Returns the new row ids in argument order.
     */
    @Insert
    fun insert(vararg cache: TBCache): List<Long>

    @Delete
    fun delete(cache: TBCache)

    @Update
    fun update(vararg cache: TBCache)

    @Query("DELETE FROM tbCache WHERE type = :type")
    fun deleteByType(type: Int)

    /**
     * Both conditions must match, so rows with the same customId under another type stay.
     */
    @Query("DELETE FROM tbCache WHERE customId = :customId and type = :type")
    fun deleteByCustomIdAndType(customId: String, type: Int)

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM tbCache WHERE id = :id")
    fun getById(id: Int): TBCache?

    @Query("SELECT * FROM tbCache WHERE type = :type")
    fun getByType(type: Int): List<TBCache>

    @Query("SELECT * FROM tbCache WHERE customId = :customId and type = :type")
    fun getByCustomIdAndType(customId: String, type: Int): List<TBCache>
}
