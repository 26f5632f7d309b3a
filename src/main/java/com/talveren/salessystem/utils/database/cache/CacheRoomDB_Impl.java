/*
 * A Room database for a single table, tbCache, that stores JSON text under a unique pair of
 * customId and type. cacheDao builds one CacheDaoImpl lazily with double-checked locking.
 * createOpenHelper installs a schema-version-1 delegate that creates, drops and validates the
 * table and passes lifecycle events on to registered callbacks. clearAllTables empties the table
 * off the main thread and then compacts the file. No auto migrations or specs are declared, and
 * the only type-converter entry is for CacheDao.
 */
package com.talveren.salessystem.utils.database.cache;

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

import app.cache.room.CacheDao;
import app.cache.room.CacheDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheRoomDB_Impl extends CacheRoomDB {

    /**
     * volatile makes an instance written inside the lock visible to threads that read it through
     * the lock-free check.
     */
    public volatile CacheDao cacheDaoInstance;

    @Override
    public CacheDao cacheDao() {
        CacheDao cacheDao;
        // This fast path skips the lock once the DAO exists. The second null check under the lock
        // stops two threads that raced past this line from creating two DAOs.
        if (this.cacheDaoInstance != null) {
            return this.cacheDaoInstance;
        }
        synchronized (this) {
            if (this.cacheDaoInstance == null) {
                this.cacheDaoInstance = new CacheDaoImpl(this);
            }
            cacheDao = this.cacheDaoInstance;
        }
        return cacheDao;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed when
        // the database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Without setTransactionSuccessful, endTransaction would roll the delete back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `tbCache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction so the deletes are copied from the WAL
            // into the main file. VACUUM cannot run inside a transaction, so when a caller wrapped
            // this call in an outer transaction, this inner end leaves one open and compaction is
            // skipped.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Change tracking covers tbCache only; the empty maps declare no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"tbCache"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate is built for schema version 1. The first identity string matches the one
        // stored at creation, and Room compares the stored value with it when the database opens.
        SupportSQLiteOpenHelper create = databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `customId` TEXT NOT NULL, `cacheJson` TEXT NOT NULL)");
                // The unique index allows at most one row per pair of customId and type.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbCache_customId_type` ON `tbCache` (`customId`, `type`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity so later opens can tell whether the file matches
                // this schema.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45ab36fe4221d70f7d094ce2abafba14')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs on destructive migration: the table is dropped first and then each
                // registered callback is told, in order.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbCache`");
                List list = CacheRoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheRoomDB_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Callbacks learn of creation only after createAllTables has built the schema.
                List list = CacheRoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheRoomDB_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The open database and the invalidation tracker are set up before callbacks run,
                // so callbacks that query already work with change tracking in place.
                CacheRoomDB_Impl.this.mDatabase = supportSQLiteDatabase;
                CacheRoomDB_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = CacheRoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheRoomDB_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room's standard step before migrations: it removes full-text sync triggers.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The expected columns: id is the only primary-key column, at position 1; every
                // column is not null; none has a default.
                HashMap hashMap = new HashMap(4);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap.put("customId", new TableInfo.Column("customId", "TEXT", true, 0, null, 1));
                hashMap.put("cacheJson", new TableInfo.Column("cacheJson", "TEXT", true, 0, null, 1));
                // There are no foreign keys, and one unique index runs ascending on customId then
                // type, matching the index created above.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_tbCache_customId_type", true, Arrays.asList("customId", "type"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo = new TableInfo("tbCache", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "tbCache");
                // The expected layout is compared with the one read from the file. A mismatch
                // returns a failure whose message shows both layouts, and Room refuses to open the
                // database.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "tbCache(com.talveren.salessystem.bean.dbcache.TBCache).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "45ab36fe4221d70f7d094ce2abafba14", "79ea612550feb2f6d5977770fe9a0eb6")).build());
        return create;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // The list is empty, so no schema change is applied automatically.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps CacheDao to the converter classes that emptyClasses reports for it.
        HashMap hashMap = new HashMap();
        hashMap.put(CacheDao.class, CacheDaoImpl.emptyClasses());
        return hashMap;
    }
}
