/*
 * Implements EventDao on top of a RoomDatabase holding two tables, tbEvent and tbProductLog, whose
 * rows are linked by an integer eventId column on tbProductLog. The constructor builds one insert,
 * one delete and one update statement adapter per table, all tied to the shared database. Each
 * write method runs its adapter inside a single transaction that is always ended in a finally
 * block. An exception therefore rolls back the whole batch instead of keeping part of it. Each
 * read method acquires a pooled RoomSQLiteQuery, runs it with DBUtil.query, and maps each cursor
 * column by name onto an entity. It closes the cursor and releases the statement even when mapping
 * fails.
 */
package com.talveren.rms.event.tracker;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveren.rms.event.tracker.bean.TBEvent;
import com.talveren.rms.event.tracker.bean.TBProductLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDaoImpl implements EventDao {
  // The database every adapter and query in this class runs against. Transactions opened by the
  // write methods are on this same object.
  public final RoomDatabase __db;

  // Adapter whose SQL is INSERT OR REPLACE. A row whose id matches an existing row replaces that
  // row instead of failing.
  public final EntityInsertionAdapter<TBEvent> __insertionAdapterOfTBEvent;

  public final EntityInsertionAdapter<TBProductLog> __insertionAdapterOfTBProductLog;

  public final EntityDeletionOrUpdateAdapter<TBEvent> __deletionAdapterOfTBEvent;

  public final EntityDeletionOrUpdateAdapter<TBProductLog> __deletionAdapterOfTBProductLog;

  public final EntityDeletionOrUpdateAdapter<TBEvent> __updateAdapterOfTBEvent;

  public final EntityDeletionOrUpdateAdapter<TBProductLog> __updateAdapterOfTBProductLog;

  public TrackingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTBEvent = new EntityInsertionAdapter<TBEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key for the database to assign. A
        // nonzero id is written as given. For example, a TBEvent with id 0 gets a fresh key, while
        // one with id 5 overwrites row 5 if it exists.
        return "INSERT OR REPLACE INTO `tbEvent` (`id`,`eventId`,`bodyJson`,`responseJson`,`status`,`retryTime`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TBEvent value) {
        // Parameter indexes 1 to 7 must follow the column order in the INSERT text. Reordering
        // either side silently writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull because Android's bindString rejects a null value
        // with an exception.
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getBodyJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBodyJson());
        }
        if (value.getResponseJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResponseJson());
        }
        // The int status and retryTime values widen to long for bindLong, with no loss.
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getRetryTime());
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
      }
    };
    this.__insertionAdapterOfTBProductLog = new EntityInsertionAdapter<TBProductLog>(__db) {
      @Override
      public String createQuery() {
        // Same INSERT OR REPLACE and nullif(?, 0) rule as the event insert, over eleven columns.
        return "INSERT OR REPLACE INTO `tbProductLog` (`id`,`mode`,`whether`,`warehousingIdentification`,`type`,`barcode`,`isNetwork`,`storeName`,`storeId`,`customId`,`eventId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TBProductLog value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMode());
        // Booleans are stored as 1 or 0. The read methods map any nonzero value back to true.
        final int _tmp;
        _tmp = value.getWhether() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getWarehousingIdentification() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWarehousingIdentification());
        }
        stmt.bindLong(5, value.getType());
        if (value.getBarcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarcode());
        }
        final int _tmp_1;
        _tmp_1 = value.isNetwork() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getStoreName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStoreName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreId());
        }
        if (value.getCustomId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomId());
        }
        // Stores the owning event's id as an integer. The read by eventId filters on this column.
        stmt.bindLong(11, value.getEventId());
      }
    };
    // Deletes by id alone, so the other fields of the passed object are ignored. An id matching no
    // row deletes nothing.
    this.__deletionAdapterOfTBEvent = new EntityDeletionOrUpdateAdapter<TBEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TBEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfTBProductLog = new EntityDeletionOrUpdateAdapter<TBProductLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbProductLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TBProductLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTBEvent = new EntityDeletionOrUpdateAdapter<TBEvent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, and the surrounding
        // transaction is then rolled back. The SET clause rewrites every column, including id, for
        // the row matched by the WHERE id.
        return "UPDATE OR ABORT `tbEvent` SET `id` = ?,`eventId` = ?,`bodyJson` = ?,`responseJson` = ?,`status` = ?,`retryTime` = ?,`token` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TBEvent value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getBodyJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBodyJson());
        }
        if (value.getResponseJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResponseJson());
        }
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getRetryTime());
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        // Parameter 8 feeds the WHERE clause and reuses the same id as parameter 1, so the row's
        // id stays the same. An id with no matching row updates nothing and raises no error.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__updateAdapterOfTBProductLog = new EntityDeletionOrUpdateAdapter<TBProductLog>(__db) {
      @Override
      public String createQuery() {
        // Same OR ABORT update for product logs. Parameters 1 to 11 set the columns and parameter
        // 12 selects the row.
        return "UPDATE OR ABORT `tbProductLog` SET `id` = ?,`mode` = ?,`whether` = ?,`warehousingIdentification` = ?,`type` = ?,`barcode` = ?,`isNetwork` = ?,`storeName` = ?,`storeId` = ?,`customId` = ?,`eventId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TBProductLog value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMode());
        final int _tmp;
        _tmp = value.getWhether() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getWarehousingIdentification() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWarehousingIdentification());
        }
        stmt.bindLong(5, value.getType());
        if (value.getBarcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarcode());
        }
        final int _tmp_1;
        _tmp_1 = value.isNetwork() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getStoreName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStoreName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreId());
        }
        if (value.getCustomId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomId());
        }
        stmt.bindLong(11, value.getEventId());
        // WHERE parameter, again equal to the id bound at index 1.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  // Returns the row ids in argument order. An event passed with id 0 gets the key the database
  // assigned, and an empty argument list yields an empty list.
  @Override
  public List<Long> insertEvents(final TBEvent... events) {
    // Room's guard that fails fast when this blocking call is made inside a suspending transaction
    // on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTBEvent.insertAndReturnIdsList(events);
      // Without this mark, endTransaction rolls back. If any insert throws first, the mark is
      // skipped and none of the batch is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertProductLogs(final TBProductLog... logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertEvents. The returned ids line up with the logs argument
      // by position.
      List<Long> _result = __insertionAdapterOfTBProductLog.insertAndReturnIdsList(logs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final TBEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which this method discards. Callers cannot tell
      // whether a row was actually removed.
      __deletionAdapterOfTBEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductLog(final TBProductLog log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes only the tbProductLog row with this log's id. Rows in tbEvent are not touched.
      __deletionAdapterOfTBProductLog.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvents(final TBEvent... events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per event within the one transaction, so a failure on any event undoes the
      // earlier ones too.
      __updateAdapterOfTBEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductLogs(final List<TBProductLog> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List-taking variant of the same batched update, also all-or-nothing within its
      // transaction.
      __updateAdapterOfTBProductLog.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TBEvent> findEventsByEventId(final String eventId) {
    // Matches on the string eventId column. In SQL a comparison with NULL is never true, so a null
    // argument binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM tbEvent WHERE eventId = ?";
    // acquire takes a statement from Room's shared pool sized for one argument. It must be
    // released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside the write transactions. The rows seen are whatever is committed, or uncommitted
    // on this connection, when the query executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfBodyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyJson");
      final int _cursorIndexOfResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseJson");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRetryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTime");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      // Presizes the list to the cursor's row count. A query with no matches returns an empty
      // list, never null.
      final List<TBEvent> _result = new ArrayList<TBEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TBEvent _item;
        final int _tmpId;
        // The id is read as an int, matching TBEvent's int id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpBodyJson;
        if (_cursor.isNull(_cursorIndexOfBodyJson)) {
          _tmpBodyJson = null;
        } else {
          _tmpBodyJson = _cursor.getString(_cursorIndexOfBodyJson);
        }
        final String _tmpResponseJson;
        if (_cursor.isNull(_cursorIndexOfResponseJson)) {
          _tmpResponseJson = null;
        } else {
          _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpRetryTime;
        _tmpRetryTime = _cursor.getInt(_cursorIndexOfRetryTime);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        // Arguments must follow TBEvent's constructor order: id, eventId, bodyJson, responseJson,
        // status, retryTime, token.
        _item = new TBEvent(_tmpId,_tmpEventId,_tmpBodyJson,_tmpResponseJson,_tmpStatus,_tmpRetryTime,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and returns the statement to the pool
      // even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TBEvent findEventById(final int id) {
    // Looks up a single event by its key, for example findEventById(5) reads row 5.
    final String _sql = "SELECT * FROM tbEvent WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfBodyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyJson");
      final int _cursorIndexOfResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseJson");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRetryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTime");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final TBEvent _result;
      // Only the first row is read. When no row has this id, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpBodyJson;
        if (_cursor.isNull(_cursorIndexOfBodyJson)) {
          _tmpBodyJson = null;
        } else {
          _tmpBodyJson = _cursor.getString(_cursorIndexOfBodyJson);
        }
        final String _tmpResponseJson;
        if (_cursor.isNull(_cursorIndexOfResponseJson)) {
          _tmpResponseJson = null;
        } else {
          _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpRetryTime;
        _tmpRetryTime = _cursor.getInt(_cursorIndexOfRetryTime);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result = new TBEvent(_tmpId,_tmpEventId,_tmpBodyJson,_tmpResponseJson,_tmpStatus,_tmpRetryTime,_tmpToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every product log whose eventId equals the given event key. Unlike events, these are
  // built with the no-argument constructor and filled through setters.
  @Override
  public List<TBProductLog> findProductLogsByEventId(final int eventId) {
    final String _sql = "SELECT * FROM tbProductLog WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfWhether = CursorUtil.getColumnIndexOrThrow(_cursor, "whether");
      final int _cursorIndexOfWarehousingIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "warehousingIdentification");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfIsNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetwork");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final List<TBProductLog> _result = new ArrayList<TBProductLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TBProductLog _item;
        // Each row gets its own new object, so entries in the returned list never share state.
        _item = new TBProductLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final boolean _tmpWhether;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWhether);
        // Any nonzero stored value maps to true, so 2 reads back as true, the same as 1.
        _tmpWhether = _tmp != 0;
        _item.setWhether(_tmpWhether);
        final String _tmpWarehousingIdentification;
        if (_cursor.isNull(_cursorIndexOfWarehousingIdentification)) {
          _tmpWarehousingIdentification = null;
        } else {
          _tmpWarehousingIdentification = _cursor.getString(_cursorIndexOfWarehousingIdentification);
        }
        _item.setWarehousingIdentification(_tmpWarehousingIdentification);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final boolean _tmpIsNetwork;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNetwork);
        _tmpIsNetwork = _tmp_1 != 0;
        // The isNetwork column is written through setNetwork, mirroring isNetwork() used when
        // binding.
        _item.setNetwork(_tmpIsNetwork);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _item.setStoreName(_tmpStoreName);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpCustomId;
        if (_cursor.isNull(_cursorIndexOfCustomId)) {
          _tmpCustomId = null;
        } else {
          _tmpCustomId = _cursor.getString(_cursorIndexOfCustomId);
        }
        _item.setCustomId(_tmpCustomId);
        final int _tmpEventId;
        // Read back as an int, the same type bound at index 11 by the insert and update adapters.
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as findProductLogsByEventId, but filtered on the customId column. The int
  // argument is bound with bindLong.
  @Override
  public List<TBProductLog> findProductLogsByCustomId(final int customId) {
    final String _sql = "SELECT * FROM tbProductLog WHERE customId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfWhether = CursorUtil.getColumnIndexOrThrow(_cursor, "whether");
      final int _cursorIndexOfWarehousingIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "warehousingIdentification");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfIsNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetwork");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final List<TBProductLog> _result = new ArrayList<TBProductLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TBProductLog _item;
        _item = new TBProductLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final boolean _tmpWhether;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWhether);
        _tmpWhether = _tmp != 0;
        _item.setWhether(_tmpWhether);
        final String _tmpWarehousingIdentification;
        if (_cursor.isNull(_cursorIndexOfWarehousingIdentification)) {
          _tmpWarehousingIdentification = null;
        } else {
          _tmpWarehousingIdentification = _cursor.getString(_cursorIndexOfWarehousingIdentification);
        }
        _item.setWarehousingIdentification(_tmpWarehousingIdentification);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final boolean _tmpIsNetwork;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNetwork);
        _tmpIsNetwork = _tmp_1 != 0;
        _item.setNetwork(_tmpIsNetwork);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _item.setStoreName(_tmpStoreName);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpCustomId;
        if (_cursor.isNull(_cursorIndexOfCustomId)) {
          _tmpCustomId = null;
        } else {
          _tmpCustomId = _cursor.getString(_cursorIndexOfCustomId);
        }
        _item.setCustomId(_tmpCustomId);
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns Collections.emptyList(), which is immutable. Adding to the result throws
  // UnsupportedOperationException.
  public static List<Class<?>> createTypeList() {
        return Collections.emptyList();
    }
}
