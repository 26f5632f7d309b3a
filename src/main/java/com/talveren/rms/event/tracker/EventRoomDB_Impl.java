/*
 * Supplies Room with the event tracker's concrete database. getEventDao lazily creates one
 * TrackingDaoImpl, and createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens
 * and validates the tbEvent and tbProductLog tables. clearAllTables empties both tables. Room
 * calls createOpenHelper and createInvalidationTracker while the database is built, and the
 * delegate's callbacks run when the file is opened. The SQL in createAllTables and the
 * expectations in onValidateSchema must describe the same columns, or validation fails.
 */
package com.talveren.rms.event.tracker;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the event tracker (written by hand, as Room's compiler would): tables tbEvent and
 * tbProductLog, schema version 4. The DAO is TrackingDaoImpl.
 */
public final class EventRoomDB_Impl extends EventRoomDB {

    /**
     * Written into room_master_table when the tables are created and compared with the stored
     * value on every open. A file stamped with a value matching neither this nor the legacy hash
     * fails to open.
     */
    public static final String IDENTITY_HASH = "6b1f0c2d8e4a4f0e9d3c7a51b2e8f4c3";

    /**
     * volatile, so a DAO published by one thread is seen fully built by others without taking the
     * lock.
     */
    public volatile EventDao eventDaoInstance;

    @Override
    public EventDao getEventDao() {
        if (this.eventDaoInstance != null) {
            return this.eventDaoInstance;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing past the first check still
            // create only one DAO.
            if (this.eventDaoInstance == null) {
                this.eventDaoInstance = new TrackingDaoImpl(this);
            }
            return this.eventDaoInstance;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `tbEvent`");
            writableDatabase.execSQL("DELETE FROM `tbProductLog`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends. In WAL mode a full checkpoint copies the log into
            // the main file so the deleted pages can be reclaimed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, and only the two tables are watched for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "tbEvent", "tbProductLog");
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // 4 is the schema version. A file with a different stored version goes through migrations
        // or, if allowed, a destructive recreate.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {

            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `bodyJson` TEXT, `responseJson` TEXT, `status` INTEGER NOT NULL, `retryTime` INTEGER NOT NULL, `token` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbProductLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` INTEGER NOT NULL, `whether` INTEGER NOT NULL, `warehousingIdentification` TEXT, `type` INTEGER NOT NULL, `barcode` TEXT, `isNetwork` INTEGER NOT NULL, `storeName` TEXT, `storeId` TEXT, `customId` TEXT, `eventId` INTEGER NOT NULL)");
                // Room's bookkeeping table, holding the identity hash checked on every open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Used by destructive migration, which drops both tables and tells each registered
                // callback before createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `tbEvent`");
                db.execSQL("DROP TABLE IF EXISTS `tbProductLog`");
                List<? extends RoomDatabase.Callback> callbacks = EventRoomDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback cb : callbacks) {
                        cb.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Runs once, when the file is first created, after the tables exist.
                List<? extends RoomDatabase.Callback> callbacks = EventRoomDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback cb : callbacks) {
                        cb.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The open database is recorded and the invalidation tracker set up on it before
                // user callbacks run, so a callback can already query.
                EventRoomDB_Impl.this.mDatabase = db;
                EventRoomDB_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = EventRoomDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback cb : callbacks) {
                        cb.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Drops the sync triggers of any FTS tables before migrating, and this schema has
                // none.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> events = new HashMap<>(7);
                events.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                events.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                events.put("bodyJson", new TableInfo.Column("bodyJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                events.put("responseJson", new TableInfo.Column("responseJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                events.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                events.put("retryTime", new TableInfo.Column("retryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                events.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo eventInfo = new TableInfo("tbEvent", events, new HashSet<>(0), new HashSet<>(0));
                // Reads the actual columns from the file. Any difference, such as a missing token
                // column or eventId stored as INTEGER, makes validation fail with both
                // descriptions in the message.
                TableInfo eventFound = TableInfo.read(db, "tbEvent");
                if (!eventInfo.equals(eventFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbEvent(com.talveren.rms.event.tracker.bean.TBEvent).\n Expected:\n" + eventInfo + "\n Found:\n" + eventFound);
                }
                HashMap<String, TableInfo.Column> logs = new HashMap<>(11);
                logs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("whether", new TableInfo.Column("whether", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("warehousingIdentification", new TableInfo.Column("warehousingIdentification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("isNetwork", new TableInfo.Column("isNetwork", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                logs.put("customId", new TableInfo.Column("customId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Unlike tbEvent.eventId, this eventId is a non-null INTEGER.
                logs.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo logInfo = new TableInfo("tbProductLog", logs, new HashSet<>(0), new HashSet<>(0));
                TableInfo logFound = TableInfo.read(db, "tbProductLog");
                if (!logInfo.equals(logFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbProductLog(com.talveren.rms.event.tracker.bean.TBProductLog).\n Expected:\n" + logInfo + "\n Found:\n" + logFound);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "3f2d5b7a9c1e4d6f8a0b2c4d6e8f0a1b");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        // The configured factory creates the helper, and the database file name comes from the
        // builder.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // There are no auto-migrations, so version changes rely on migrations given to the builder
        // or on destructive recreation.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // EventDao needs no type converters.
        converters.put(EventDao.class, Collections.emptyList());
        return converters;
    }
}
