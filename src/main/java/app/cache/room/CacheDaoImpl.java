/*
 * Implements CacheDao over a Room database for the tbCache table. Each row holds an id, an integer
 * type, an optional customId and an optional cacheJson string. The constructor builds one reusable
 * statement holder per write query. Insert, update and delete run their adapter inside a
 * transaction. The two bulk deletes acquire a shared statement, bind it, execute it in a
 * transaction and release it. Reads bind a pooled query, walk the cursor and copy each row into a
 * new TBCache, then close the cursor and release the query even when reading throws. The database
 * methods run synchronously on the calling thread.
 */
package app.cache.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveren.salessystem.bean.dbcache.TBCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CacheDaoImpl implements CacheDao {
    /**
     * Every adapter and shared statement below is bound to this database, and each write method
     * opens and closes its transactions on it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<TBCache> __insertionAdapterOfTBCache;

    public final EntityDeletionOrUpdateAdapter<TBCache> __deletionAdapterOfTBCache;

    public final EntityDeletionOrUpdateAdapter<TBCache> __updateAdapterOfTBCache;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomIdAndType;

    public CacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR ABORT makes a conflicting row abort the statement with an exception instead of
        // replacing the existing row.
        this.__insertionAdapterOfTBCache = new EntityInsertionAdapter<TBCache>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `tbCache` (`id`,`type`,`customId`,`cacheJson`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TBCache value) {
                // Position 1 feeds nullif(?, 0), so an id of 0 is stored as NULL while any other
                // id, say 7, is stored as 7.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getType());
                // A null string is bound as SQL NULL explicitly; the same null check guards every
                // nullable string bound in this class.
                if (value.getCustomId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustomId());
                }
                if (value.getCacheJson() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCacheJson());
                }
            }
        };
        // The delete matches on id alone, so only the entity's id matters and a row whose other
        // fields differ is still removed.
        this.__deletionAdapterOfTBCache = new EntityDeletionOrUpdateAdapter<TBCache>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tbCache` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TBCache value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // The id is bound twice: position 1 rewrites id and position 5 selects the row. Both carry
        // the same value, so an update never moves a row to a new id, and an entity with no
        // matching row changes nothing.
        this.__updateAdapterOfTBCache = new EntityDeletionOrUpdateAdapter<TBCache>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tbCache` SET `id` = ?,`type` = ?,`customId` = ?,`cacheJson` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TBCache value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getType());
                if (value.getCustomId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustomId());
                }
                if (value.getCacheJson() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCacheJson());
                }
                stmt.bindLong(5, value.getId());
            }
        };
        // A shared statement is compiled once and handed out through acquire and release, so each
        // method that acquires one must release it.
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tbCache WHERE type = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByCustomIdAndType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tbCache WHERE customId = ? and type = ?";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insert(final TBCache... cache) {
        // Rejects this blocking call when it runs inside a suspending transaction, before it opens
        // its own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per entity, in argument order. If any insert aborts, the
            // exception skips setTransactionSuccessful and endTransaction rolls back the whole
            // batch, so no partial inserts remain.
            List<Long> _result = __insertionAdapterOfTBCache.insertAndReturnIdsList(cache);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TBCache cache) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTBCache.handle(cache);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TBCache... cache) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple updates each entity inside this one transaction, so the batch commits
            // or rolls back as a whole.
            __updateAdapterOfTBCache.handleMultiple(cache);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByType(final int type) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction starts. The release in finally
        // comes after endTransaction, so the statement goes back to the holder even when execution
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public void deleteByCustomIdAndType(final String customId, final int type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomIdAndType.acquire();
        int _argIndex = 1;
        // A null customId binds NULL, and customId = NULL is never true in SQL, so the delete then
        // removes nothing.
        if (customId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, customId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByCustomIdAndType.release(_stmt);
        }
    }

    @Override
    public TBCache getById(final int id) {
        final String _sql = "SELECT * FROM tbCache WHERE id = ?";
        // Takes a pooled query with one argument slot; the release in finally returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // getColumnIndexOrThrow fails at once if the result lacks any expected column, before any
        // row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            final int _cursorIndexOfCacheJson = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheJson");
            final TBCache _result;
            // Only the first matching row is read, and no match yields null rather than an empty
            // entity.
            if(_cursor.moveToFirst()) {
                _result = new TBCache();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                if (_cursor.isNull(_cursorIndexOfCustomId)) {
                    _result.setCustomId(null);
                } else {
                    _result.setCustomId(_cursor.getString(_cursorIndexOfCustomId));
                }
                if (_cursor.isNull(_cursorIndexOfCacheJson)) {
                    _result.setCacheJson(null);
                } else {
                    _result.setCacheJson(_cursor.getString(_cursorIndexOfCacheJson));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TBCache> getByType(final int type) {
        final String _sql = "SELECT * FROM tbCache WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            final int _cursorIndexOfCacheJson = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheJson");
            // The list is pre-sized to the cursor's row count, and no matching rows gives an empty
            // list, never null.
            final List<TBCache> _result = new ArrayList<TBCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TBCache _item;
                _item = new TBCache();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                if (_cursor.isNull(_cursorIndexOfCustomId)) {
                    _item.setCustomId(null);
                } else {
                    _item.setCustomId(_cursor.getString(_cursorIndexOfCustomId));
                }
                if (_cursor.isNull(_cursorIndexOfCacheJson)) {
                    _item.setCacheJson(null);
                } else {
                    _item.setCacheJson(_cursor.getString(_cursorIndexOfCacheJson));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TBCache> getByCustomIdAndType(final String customId, final int type) {
        final String _sql = "SELECT * FROM tbCache WHERE customId = ? and type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // As with the matching delete, a null customId matches no rows, so the result is then an
        // empty list.
        if (customId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            final int _cursorIndexOfCacheJson = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheJson");
            final List<TBCache> _result = new ArrayList<TBCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TBCache _item;
                _item = new TBCache();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                if (_cursor.isNull(_cursorIndexOfCustomId)) {
                    _item.setCustomId(null);
                } else {
                    _item.setCustomId(_cursor.getString(_cursorIndexOfCustomId));
                }
                if (_cursor.isNull(_cursorIndexOfCacheJson)) {
                    _item.setCacheJson(null);
                } else {
                    _item.setCacheJson(_cursor.getString(_cursorIndexOfCacheJson));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the shared immutable empty list, so any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }
}
