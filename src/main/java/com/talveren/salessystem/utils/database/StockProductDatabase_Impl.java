/*
 * Concrete Room database that defines how the SQLite file is created, checked, opened, tracked and
 * cleared. createOpenHelper wraps a RoomOpenHelper delegate at version 9. That delegate creates
 * the five tables and their indices on a new file, drops them on a destructive migration, and
 * after a migration compares each table against the expected layout. Create, open and
 * destructive-migration events are passed on to the callbacks added on the builder, such as the
 * case-sensitive LIKE callback. createInvalidationTracker watches the same five tables, and
 * getStockProductDao hands out one lazily built DAO shared by all callers.
 */
package com.talveren.salessystem.utils.database;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockProductDatabase_Impl extends StockProductDatabase {
  // Read without a lock on the fast path of getStockProductDao; volatile makes the constructed DAO
  // visible to other threads.
  public volatile StockProductDao _stockProductDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 9 must equal the @Database version. RoomOpenHelper compares the first
    // hash with the one stored in room_master_table to decide whether the file's schema matches
    // these entities, and also accepts the second, legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only weight is declared NOT NULL, which matches its true notNull flag in
        // onValidateSchema. id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the
        // rowid, and a row inserted with a null id gets one assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_products` (`id` INTEGER, `machineType` INTEGER, `skuCode` TEXT, `orgId` INTEGER, `name` TEXT, `brandId` INTEGER, `brand` TEXT, `classify1` TEXT, `classify2` TEXT, `classify3` TEXT, `classify1Desc` TEXT, `classify2Desc` TEXT, `classify3Desc` TEXT, `unit` TEXT, `barcode` TEXT, `length` INTEGER, `wide` INTEGER, `tall` INTEGER, `volume` TEXT, `weight` REAL NOT NULL, `isGroupedProduct` INTEGER, `isGreeProduct` INTEGER, `isMarketingProduct` INTEGER, `isSaleProduct` INTEGER, `groupNum` INTEGER, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `delFlag` INTEGER, `seriesName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_products_relation` (`id` INTEGER, `productId` INTEGER, `subProductId` INTEGER, `groupNum` INTEGER, `orgId` INTEGER, PRIMARY KEY(`id`))");
        // Unique over the pair, so a second relation row with the same productId and subProductId
        // breaks the constraint; the outcome then depends on the insert's conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_db_products_relation_productId_subProductId` ON `db_products_relation` (`productId`, `subProductId`)");
        // AUTOINCREMENT ids are never reused after deletes. The barcode index created next is not
        // unique, so one barcode may point to several productId rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_products_barcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `barcode` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_db_products_barcode_barcode` ON `db_products_barcode` (`barcode`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_stock_product_select_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `barcode` TEXT, `productId` INTEGER, `isError` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_db_stock_product_select_cache_barcode` ON `db_stock_product_select_cache` (`barcode`)");
        // barcodeHead has a non-unique index, so the schema allows more than one cached row per
        // head.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_products_query_by_barcode_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `barcodeHead` TEXT, `queryResult` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_db_products_query_by_barcode_cache_barcodeHead` ON `db_products_query_by_barcode_cache` (`barcodeHead`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so the next open can check the file against these entities.
        // INSERT OR REPLACE on a fixed id keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98feabb3eb66ce47de6c3eaa05981569')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when an upgrade has no migration path and the destructive
        // fallback is on. It then calls createAllTables to rebuild an empty schema, and callbacks
        // hear of the drop only after it has happened.
        _db.execSQL("DROP TABLE IF EXISTS `db_products`");
        _db.execSQL("DROP TABLE IF EXISTS `db_products_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `db_products_barcode`");
        _db.execSQL("DROP TABLE IF EXISTS `db_stock_product_select_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `db_products_query_by_barcode_cache`");
        // Guarded because the callback list can be null when none were added on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file; StockProductDatabase's callback only
        // calls through to super here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migrating; none of the tables here is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after a migration, since no full-text triggers exist here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // in the file, stopping at the first mismatch. The Column arguments are name, affinity,
        // notNull, primary-key position (1 for id, 0 otherwise) and default. The map capacity of
        // 31 is the number of columns put into it.
        final HashMap<String, TableInfo.Column> _columnsDbProducts = new HashMap<String, TableInfo.Column>(31);
        _columnsDbProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("machineType", new TableInfo.Column("machineType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("skuCode", new TableInfo.Column("skuCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("classify1", new TableInfo.Column("classify1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("classify2", new TableInfo.Column("classify2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("classify3", new TableInfo.Column("classify3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("classify1Desc", new TableInfo.Column("classify1Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("classify2Desc", new TableInfo.Column("classify2Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("classify3Desc", new TableInfo.Column("classify3Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("wide", new TableInfo.Column("wide", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("tall", new TableInfo.Column("tall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("isGroupedProduct", new TableInfo.Column("isGroupedProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("isGreeProduct", new TableInfo.Column("isGreeProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("isMarketingProduct", new TableInfo.Column("isMarketingProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("isSaleProduct", new TableInfo.Column("isSaleProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("groupNum", new TableInfo.Column("groupNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("delFlag", new TableInfo.Column("delFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProducts.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbProducts = new TableInfo("db_products", _columnsDbProducts, _foreignKeysDbProducts, _indicesDbProducts);
        final TableInfo _existingDbProducts = TableInfo.read(_db, "db_products");
        // A false result carries the expected and found layouts as text. RoomOpenHelper turns it
        // into an IllegalStateException while opening, so a migration that leaves a missing column
        // or a wrong type stops the open here.
        if (! _infoDbProducts.equals(_existingDbProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "db_products(com.talveren.salessystem.bean.dbproduct.StockProductsBean).\n"
                  + " Expected:\n" + _infoDbProducts + "\n"
                  + " Found:\n" + _existingDbProducts);
        }
        // Besides the five columns, the index set must match too, so the unique pair index from
        // createAllTables is part of this check.
        final HashMap<String, TableInfo.Column> _columnsDbProductsRelation = new HashMap<String, TableInfo.Column>(5);
        _columnsDbProductsRelation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsRelation.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsRelation.put("subProductId", new TableInfo.Column("subProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsRelation.put("groupNum", new TableInfo.Column("groupNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsRelation.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductsRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductsRelation = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, matching CREATE UNIQUE INDEX; a plain index with the same
        // name would fail validation.
        _indicesDbProductsRelation.add(new TableInfo.Index("index_db_products_relation_productId_subProductId", true, Arrays.asList("productId", "subProductId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDbProductsRelation = new TableInfo("db_products_relation", _columnsDbProductsRelation, _foreignKeysDbProductsRelation, _indicesDbProductsRelation);
        final TableInfo _existingDbProductsRelation = TableInfo.read(_db, "db_products_relation");
        if (! _infoDbProductsRelation.equals(_existingDbProductsRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "db_products_relation(com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean).\n"
                  + " Expected:\n" + _infoDbProductsRelation + "\n"
                  + " Found:\n" + _existingDbProductsRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsDbProductsBarcode = new HashMap<String, TableInfo.Column>(3);
        _columnsDbProductsBarcode.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsBarcode.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsBarcode.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductsBarcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductsBarcode = new HashSet<TableInfo.Index>(1);
        _indicesDbProductsBarcode.add(new TableInfo.Index("index_db_products_barcode_barcode", false, Arrays.asList("barcode"), Arrays.asList("ASC")));
        final TableInfo _infoDbProductsBarcode = new TableInfo("db_products_barcode", _columnsDbProductsBarcode, _foreignKeysDbProductsBarcode, _indicesDbProductsBarcode);
        final TableInfo _existingDbProductsBarcode = TableInfo.read(_db, "db_products_barcode");
        if (! _infoDbProductsBarcode.equals(_existingDbProductsBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "db_products_barcode(com.talveren.salessystem.bean.dbproduct.StockProductBarcode).\n"
                  + " Expected:\n" + _infoDbProductsBarcode + "\n"
                  + " Found:\n" + _existingDbProductsBarcode);
        }
        // Select-cache rows hold an isError flag per barcode and are indexed on barcode without
        // uniqueness.
        final HashMap<String, TableInfo.Column> _columnsDbStockProductSelectCache = new HashMap<String, TableInfo.Column>(4);
        _columnsDbStockProductSelectCache.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbStockProductSelectCache.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbStockProductSelectCache.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbStockProductSelectCache.put("isError", new TableInfo.Column("isError", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbStockProductSelectCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbStockProductSelectCache = new HashSet<TableInfo.Index>(1);
        _indicesDbStockProductSelectCache.add(new TableInfo.Index("index_db_stock_product_select_cache_barcode", false, Arrays.asList("barcode"), Arrays.asList("ASC")));
        final TableInfo _infoDbStockProductSelectCache = new TableInfo("db_stock_product_select_cache", _columnsDbStockProductSelectCache, _foreignKeysDbStockProductSelectCache, _indicesDbStockProductSelectCache);
        final TableInfo _existingDbStockProductSelectCache = TableInfo.read(_db, "db_stock_product_select_cache");
        if (! _infoDbStockProductSelectCache.equals(_existingDbStockProductSelectCache)) {
          return new RoomOpenHelper.ValidationResult(false, "db_stock_product_select_cache(com.talveren.salessystem.bean.dbproduct.StockProductSelectCache).\n"
                  + " Expected:\n" + _infoDbStockProductSelectCache + "\n"
                  + " Found:\n" + _existingDbStockProductSelectCache);
        }
        // Last table checked; reaching the return below means all five tables matched.
        final HashMap<String, TableInfo.Column> _columnsDbProductsQueryByBarcodeCache = new HashMap<String, TableInfo.Column>(3);
        _columnsDbProductsQueryByBarcodeCache.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsQueryByBarcodeCache.put("barcodeHead", new TableInfo.Column("barcodeHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductsQueryByBarcodeCache.put("queryResult", new TableInfo.Column("queryResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductsQueryByBarcodeCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductsQueryByBarcodeCache = new HashSet<TableInfo.Index>(1);
        _indicesDbProductsQueryByBarcodeCache.add(new TableInfo.Index("index_db_products_query_by_barcode_cache_barcodeHead", false, Arrays.asList("barcodeHead"), Arrays.asList("ASC")));
        final TableInfo _infoDbProductsQueryByBarcodeCache = new TableInfo("db_products_query_by_barcode_cache", _columnsDbProductsQueryByBarcodeCache, _foreignKeysDbProductsQueryByBarcodeCache, _indicesDbProductsQueryByBarcodeCache);
        final TableInfo _existingDbProductsQueryByBarcodeCache = TableInfo.read(_db, "db_products_query_by_barcode_cache");
        if (! _infoDbProductsQueryByBarcodeCache.equals(_existingDbProductsQueryByBarcodeCache)) {
          return new RoomOpenHelper.ValidationResult(false, "db_products_query_by_barcode_cache(com.talveren.salessystem.bean.dbproduct.StockProductsQueryByBarcodeCache).\n"
                  + " Expected:\n" + _infoDbProductsQueryByBarcodeCache + "\n"
                  + " Found:\n" + _existingDbProductsQueryByBarcodeCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "98feabb3eb66ce47de6c3eaa05981569", "50fdb84c8cde1f32d503c336e58d9ead");
    // Hands the file name and the RoomOpenHelper callback to the configured factory, so every
    // create, upgrade and open of this file goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps are empty. The tracker watches writes
    // to the five named tables and notifies observers of any of them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "db_products","db_products_relation","db_products_barcode","db_stock_product_select_cache","db_products_query_by_barcode_cache");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row but keeps the tables, all in one transaction, so either every table is
    // emptied or none is. DELETE does not reset AUTOINCREMENT counters, so new barcode or cache
    // rows continue after the old highest id.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `db_products`");
      _db.execSQL("DELETE FROM `db_products_relation`");
      _db.execSQL("DELETE FROM `db_products_barcode`");
      _db.execSQL("DELETE FROM `db_stock_product_select_cache`");
      _db.execSQL("DELETE FROM `db_products_query_by_barcode_cache`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, even on failure. The FULL WAL checkpoint
      // writes the deletions back into the main file. VACUUM, which SQLite refuses inside a
      // transaction, runs only when none is still open and reclaims the freed pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so only the registered manual migration and the destructive
    // fallback apply on upgrade.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because there are no auto-migrations needing a spec.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation says it needs, so Room
    // can check they were supplied on the builder.
    _typeConvertersMap.put(StockProductDao.class, StockProductDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StockProductDao getStockProductDao() {
    // Double-checked lazy creation: the first caller builds one StockProductDaoImpl under this
    // database's lock, and every later call returns that same object.
    if (_stockProductDao != null) {
      return _stockProductDao;
    } else {
      synchronized(this) {
        if(_stockProductDao == null) {
          _stockProductDao = new StockProductDaoImpl(this);
        }
        return _stockProductDao;
      }
    }
  }
}
