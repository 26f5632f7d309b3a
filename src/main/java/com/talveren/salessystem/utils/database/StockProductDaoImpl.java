/*
 * Stores and reads a local product catalogue in SQLite through Room. Product rows live in
 * db_products, parent-to-sub-product links in db_products_relation, and extra barcodes in
 * db_products_barcode; two caches keyed by barcode text sit beside them. Each write method opens
 * its own transaction on the shared RoomDatabase, runs one adapter batch or reusable statement,
 * marks the transaction successful and ends it in a finally block, so a failure rolls back only
 * that call's work. Each read binds its arguments into a pooled RoomSQLiteQuery, copies the cursor
 * row by row into new beans, then closes the cursor and releases the query in finally. Product
 * reads come in two shapes: select * or p.* reads that find columns by name and fill every field,
 * and projected reads that take 24 columns at fixed positions. The adapters and statements are
 * built once in the constructor and reused for the life of the object.
 */
package com.talveren.salessystem.utils.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveren.salessystem.bean.dbproduct.StockProductBarcode;
import com.talveren.salessystem.bean.dbproduct.StockProductSelectCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsQueryByBarcodeCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements StockProductDao against one RoomDatabase. Its only state is the final database
 * reference plus the adapters and shared statements built from it, so two instances over the same
 * database behave alike. When a shared statement is already held by another caller,
 * SharedSQLiteStatement.acquire hands out a fresh one, so concurrent callers of the same delete
 * method each get their own statement.
 */
public final class StockProductDaoImpl implements com.talveren.salessystem.utils.database.StockProductDao {
    /**
     * The database that every adapter, shared statement and read query in this class runs against.
     * It also owns the transactions that each write method begins and ends, and it runs the guard
     * check each method makes first.
     */
    public final RoomDatabase database;

    /**
     * Writes StockProductsQueryByBarcodeCache rows with INSERT OR REPLACE, so a row that collides
     * with an existing unique key replaces that row instead of failing the batch. Here it is used
     * by insertQueryByBarcodeCaches, which runs it inside a transaction.
     */
    public final EntityInsertionAdapter<StockProductsQueryByBarcodeCache> queryCacheInserter;

    /**
     * Writes every one of the 31 StockProductsBean columns into db_products with INSERT OR
     * REPLACE. The column list in createQuery and the bind positions 1 to 31 must stay in the same
     * order, because bind fills parameters by position, not by name.
     */
    public final EntityInsertionAdapter<StockProductsBean> productInserter;

    /**
     * Writes the five columns of StockProductsRelationBean into db_products_relation with INSERT
     * OR REPLACE; each row links a productId to a subProductId.
     */
    public final EntityInsertionAdapter<StockProductsRelationBean> relationInserter;

    /**
     * Writes StockProductBarcode rows into db_products_barcode with INSERT OR REPLACE.
     * getProductsByExactBarcode later joins these rows to products by productId.
     */
    public final EntityInsertionAdapter<StockProductBarcode> barcodeInserter;

    /**
     * Writes StockProductSelectCache rows with INSERT OR REPLACE. Each row records a barcode, a
     * product id and an isError value, which getSelectCachedProductsByBarcode and the other
     * select-cache reads consume.
     */
    public final EntityInsertionAdapter<StockProductSelectCache> selectCacheInserter;

    /**
     * Rewrites whole db_products rows matched by id. It binds 32 parameters because id is written
     * once in the SET list and used again in the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<StockProductsBean> productUpdater;

    /**
     * Reusable statement that removes every row from db_products_query_by_barcode_cache. It has no
     * parameters and is acquired and released by deleteAllQueryByBarcodeCaches.
     */
    public final SharedSQLiteStatement deleteQueryCacheStatement;

    /**
     * Reusable statement that empties db_products. Relation, barcode and cache rows are outside
     * its reach and have their own clearing statements below.
     */
    public final SharedSQLiteStatement deleteProductsStatement;

    /**
     * Reusable statement that removes product rows with a given id. Its one parameter is bound
     * again each time deleteProductById acquires it.
     */
    public final SharedSQLiteStatement deleteProductByIdStatement;

    /**
     * Reusable statement that empties db_products_relation, removing every parent-to-sub-product
     * link at once.
     */
    public final SharedSQLiteStatement deleteRelationsStatement;

    /**
     * Removes relation rows whose productId matches, meaning the links in which the given product
     * is the parent. Rows that name the product as subProductId are left in place.
     */
    public final SharedSQLiteStatement deleteRelationsByProductStatement;

    /**
     * Reusable statement that empties db_products_barcode. Once it runs, the barcode join used by
     * getProductsByExactBarcode has nothing to match.
     */
    public final SharedSQLiteStatement deleteBarcodesStatement;

    /**
     * Removes the extra barcode rows that belong to one product id, leaving the barcode column on
     * the product row itself unchanged.
     */
    public final SharedSQLiteStatement deleteBarcodesByProductStatement;

    /**
     * Reusable statement that empties db_stock_product_select_cache, the table read by the
     * select-cache count, exists and join methods.
     */
    public final SharedSQLiteStatement deleteSelectCacheStatement;

    /**
     * Builds every insert, update and delete helper around the given database. Each helper only
     * keeps the database reference until a DAO method acquires a statement from it, so
     * construction compiles no SQL and touches no data.
     */
    public StockProductDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Adapter for the query cache table. Each of its three columns is nullable, so every
        // getter is tested first: a null becomes SQL NULL instead of failing when a Long is
        // unboxed for bindLong.
        this.queryCacheInserter = new EntityInsertionAdapter<StockProductsQueryByBarcodeCache>(__db) {
            @Override
            public String createQuery() {
                // The order of this column list sets the parameter positions used in bind: id is
                // 1, barcodeHead is 2 and queryResult is 3. Reordering the list without changing
                // bind would store values in the wrong columns.
                return "INSERT OR REPLACE INTO `db_products_query_by_barcode_cache` (`id`,`barcodeHead`,`queryResult`) VALUES (?,?,?)";
            }

            // Called once per entity by insertAndReturnIdsArray, which then executes the insert
            // and collects the resulting row id. For each of the three positions it binds either
            // the value or NULL.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    StockProductsQueryByBarcodeCache entity) {
                // A null id is bound as NULL. With INSERT OR REPLACE, the key the stored row ends
                // up with then depends on how the table defines its id column, and the returned id
                // array reports the row id SQLite assigns.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // barcodeHead is stored exactly as given. getQueryByBarcodeCachesByHead finds rows
                // only by equality with this text, so a row stored with a null head cannot be read
                // back through that method.
                if (entity.getBarcodeHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBarcodeHead());
                }
                // queryResult is stored as plain text with no parsing or checking here; whatever
                // string the caller built is what getQueryByBarcodeCachesByHead returns later.
                if (entity.getQueryResult() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getQueryResult());
                }
            }
        };
        // Maps a StockProductsBean onto all 31 columns. Integer and Long fields go through
        // bindLong, text fields through bindString, weight through bindDouble, and the four
        // nullable Boolean flags through an Integer holding 1, 0 or null.
        this.productInserter = new EntityInsertionAdapter<StockProductsBean>(__db) {
            @Override
            public String createQuery() {
                // 31 placeholders, one for each listed column. Adding a column means adding it to
                // this list, adding a placeholder, and adding a bind step at the matching position
                // here and in productUpdater, whose SET list uses the same order.
                return "INSERT OR REPLACE INTO `db_products` (`id`,`machineType`,`skuCode`,`orgId`,`name`,`brandId`,`brand`,`classify1`,`classify2`,`classify3`,`classify1Desc`,`classify2Desc`,`classify3Desc`,`unit`,`barcode`,`length`,`wide`,`tall`,`volume`,`weight`,`isGroupedProduct`,`isGreeProduct`,`isMarketingProduct`,`isSaleProduct`,`groupNum`,`createBy`,`createTime`,`updateBy`,`updateTime`,`delFlag`,`seriesName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StockProductsBean entity) {
                // Position 1 is id. A null id is bound as NULL, so the row id SQLite assigns is
                // what insertProducts reports for that bean.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // machineType is an Integer, widened to long by bindLong. The reads restore it
                // with getInt, so values outside the int range would not survive a round trip.
                if (entity.getMachineType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getMachineType());
                }
                // skuCode is stored as given. A product saved with a null skuCode can never be
                // found by getProductsBySku or getGreeProductsBySku, because their skuCode = ?
                // test is never true against NULL.
                if (entity.getSkuCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSkuCode());
                }
                // orgId is a Long bound at position 4. The projected 24-column reads do not select
                // it, so only the select * and p.* reads bring it back.
                if (entity.getOrgId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOrgId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                // brandId at position 6 and brand at position 7 are stored separately. The
                // projected reads return brand but not brandId.
                if (entity.getBrandId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getBrandId());
                }
                if (entity.getBrand() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBrand());
                }
                // The three classify columns and their Desc columns at positions 8 to 13 are six
                // independent text values. Nothing here checks that a code and its description
                // belong together.
                if (entity.getClassify1() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getClassify1());
                }
                if (entity.getClassify2() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getClassify2());
                }
                if (entity.getClassify3() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getClassify3());
                }
                if (entity.getClassify1Desc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getClassify1Desc());
                }
                if (entity.getClassify2Desc() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getClassify2Desc());
                }
                if (entity.getClassify3Desc() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getClassify3Desc());
                }
                // unit is stored as free text at position 14 and is read back unchanged by every
                // product read, projected or full.
                if (entity.getUnit() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUnit());
                }
                // This barcode is the product row's own column. It is the one searched by the
                // LIKE-based barcode reads and by getProductsWithBarcode, and it is separate from
                // the rows in db_products_barcode.
                if (entity.getBarcode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getBarcode());
                }
                // length, wide and tall are Integers widened for bindLong. The reads use getInt,
                // so they come back as Integer or null.
                if (entity.getLength() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getLength());
                }
                if (entity.getWide() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getWide());
                }
                if (entity.getTall() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getTall());
                }
                // volume is stored as text, not as a number, so any arithmetic on it has to be
                // done by the caller after reading it back.
                if (entity.getVolume() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getVolume());
                }
                // weight has no null branch: the getter's value is always bound as a REAL at
                // position 20. The reads also treat it as a primitive double, so this is the one
                // product field that never comes back as null.
                statement.bindDouble(20, entity.getWeight());
                // The Boolean flags are stored as integers in three states: true becomes 1, false
                // becomes 0, and null stays NULL. For example, a Boolean.TRUE isGroupedProduct is
                // bound as 1 at position 21.
                final Integer _tmp;
                if (entity.getIsGroupedProduct() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getIsGroupedProduct() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp);
                }
                // Same three-state conversion for isGreeProduct at position 22. Many reads below
                // keep only rows where this column equals 1, so a product written with false or
                // null here is missing from those results, though getAllProducts and
                // getProductsBySku still return it.
                final Integer _tmp_1;
                if (entity.getIsGreeProduct() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getIsGreeProduct() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, _tmp_1);
                }
                // isMarketingProduct goes to position 23. Of the reads, only the select * and p.*
                // ones return it; the 24-column projections leave it unset on the bean.
                final Integer _tmp_2;
                if (entity.getIsMarketingProduct() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getIsMarketingProduct() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, _tmp_2);
                }
                // isSaleProduct goes to position 24. Unlike isGreeProduct, no query in this class
                // filters on it; it is stored and returned only.
                final Integer _tmp_3;
                if (entity.getIsSaleProduct() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getIsSaleProduct() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_3);
                }
                // groupNum for the product row is bound with bindLong. Product reads return it as
                // a Long, while relation rows keep their own groupNum, which is read as an
                // Integer.
                if (entity.getGroupNum() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, entity.getGroupNum());
                }
                // The create and update columns at positions 26 to 29 are stored as text exactly
                // as the bean holds them. Nothing here formats, parses or fills them in.
                if (entity.getCreateBy() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getCreateBy());
                }
                if (entity.getCreateTime() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getCreateTime());
                }
                if (entity.getUpdateBy() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getUpdateBy());
                }
                if (entity.getUpdateTime() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getUpdateTime());
                }
                // delFlag goes to position 30. Many reads keep only rows where it is 0, so a row
                // stored with any other value, or with NULL, is left out of them. getAllProducts,
                // getProductsBySku and getProductsByBarcodeHead apply no such filter.
                if (entity.getDelFlag() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getDelFlag());
                }
                // seriesName, the last column, is at position 31. It must stay last here and in
                // productUpdater, because position 32 of the update is reserved for the WHERE id.
                if (entity.getSeriesName() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getSeriesName());
                }
            }
        };
        // Adapter for relation rows. Each row links a parent product (productId) to a sub product
        // (subProductId) and carries a groupNum and an orgId; all five values are nullable and
        // bound as NULL when absent.
        this.relationInserter = new EntityInsertionAdapter<StockProductsRelationBean>(__db) {
            @Override
            public String createQuery() {
                // Five placeholders in the order id, productId, subProductId, groupNum, orgId,
                // which are the positions used by bind below.
                return "INSERT OR REPLACE INTO `db_products_relation` (`id`,`productId`,`subProductId`,`groupNum`,`orgId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StockProductsRelationBean entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // productId is the parent side of the link. deleteRelationByProductId and
                // getRelationsByProductId both key on this column.
                if (entity.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getProductId());
                }
                // subProductId is the child side. getRelationsBySubProductId and
                // getParentProductsOfSubProduct search this column, and the joined product reads
                // use it to reach the sub product's row.
                if (entity.getSubProductId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getSubProductId());
                }
                // The relation's groupNum is an Integer widened for bindLong. The relation reads
                // restore it with getInt, and getRelatedProductsById and getSubProductsByGroupId
                // copy this value into the product beans they return.
                if (entity.getGroupNum() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getGroupNum());
                }
                if (entity.getOrgId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getOrgId());
                }
            }
        };
        // Adapter for extra barcode rows. A product can have any number of them, and
        // getProductsByExactBarcode returns a product once for each of its rows whose barcode
        // equals the argument.
        this.barcodeInserter = new EntityInsertionAdapter<StockProductBarcode>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `db_products_barcode` (`id`,`productId`,`barcode`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StockProductBarcode entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // productId ties the barcode to its product. deleteBarcodesByProductId removes
                // rows by this column, and the exact-barcode join matches it against
                // db_products.id.
                if (entity.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getProductId());
                }
                if (entity.getBarcode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBarcode());
                }
            }
        };
        // Adapter for the select cache. Each row records a scanned barcode, the product chosen for
        // it and an isError marker, and getSelectCachedProductsByBarcode follows only rows whose
        // isError is 0.
        this.selectCacheInserter = new EntityInsertionAdapter<StockProductSelectCache>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `db_stock_product_select_cache` (`id`,`barcode`,`productId`,`isError`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StockProductSelectCache entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // The barcode is stored as given. countSelectCacheByBarcode,
                // getSelectCachesByBarcode and getSelectCachedProductsByBarcode all compare with
                // exact equality, so the text must match character for character.
                if (entity.getBarcode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBarcode());
                }
                if (entity.getProductId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getProductId());
                }
                // isError is a Long bound with bindLong, or NULL when unset. The join read tests
                // c.isError = 0, which NULL never satisfies, so rows written with a null isError
                // are skipped by that read.
                if (entity.getIsError() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getIsError());
                }
            }
        };
        // Update adapter for products. UPDATE OR REPLACE means that if rewriting a row would break
        // a uniqueness constraint, SQLite deletes the conflicting rows and completes the update
        // instead of failing.
        this.productUpdater = new EntityDeletionOrUpdateAdapter<StockProductsBean>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 31 follow the insert column order. Placeholder 32 is the WHERE
                // id, so the row is found by the bean's current id, and its id column is written
                // back with that same value.
                return "UPDATE OR REPLACE `db_products` SET `id` = ?,`machineType` = ?,`skuCode` = ?,`orgId` = ?,`name` = ?,`brandId` = ?,`brand` = ?,`classify1` = ?,`classify2` = ?,`classify3` = ?,`classify1Desc` = ?,`classify2Desc` = ?,`classify3Desc` = ?,`unit` = ?,`barcode` = ?,`length` = ?,`wide` = ?,`tall` = ?,`volume` = ?,`weight` = ?,`isGroupedProduct` = ?,`isGreeProduct` = ?,`isMarketingProduct` = ?,`isSaleProduct` = ?,`groupNum` = ?,`createBy` = ?,`createTime` = ?,`updateBy` = ?,`updateTime` = ?,`delFlag` = ?,`seriesName` = ? WHERE `id` = ?";
            }

            // Positions 1 to 31 repeat productInserter's binding step for step, with the same null
            // checks and the same Boolean-to-integer conversion. Only position 32 is new.
            @Override
            public void bind(SupportSQLiteStatement statement, StockProductsBean entity) {
                // Position 1 rewrites the id column. Since the same getter also feeds position 32,
                // an update never changes a row's id.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getMachineType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getMachineType());
                }
                if (entity.getSkuCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSkuCode());
                }
                if (entity.getOrgId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOrgId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getBrandId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getBrandId());
                }
                if (entity.getBrand() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBrand());
                }
                if (entity.getClassify1() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getClassify1());
                }
                if (entity.getClassify2() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getClassify2());
                }
                if (entity.getClassify3() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getClassify3());
                }
                if (entity.getClassify1Desc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getClassify1Desc());
                }
                if (entity.getClassify2Desc() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getClassify2Desc());
                }
                if (entity.getClassify3Desc() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getClassify3Desc());
                }
                if (entity.getUnit() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUnit());
                }
                // Updating the barcode column changes what the LIKE-based barcode reads find, but
                // db_products_barcode rows for the product stay as they were.
                if (entity.getBarcode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getBarcode());
                }
                if (entity.getLength() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getLength());
                }
                if (entity.getWide() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getWide());
                }
                if (entity.getTall() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getTall());
                }
                if (entity.getVolume() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getVolume());
                }
                // As in the insert, weight is bound as a REAL with no null path, so updating a
                // bean always writes a numeric weight.
                statement.bindDouble(20, entity.getWeight());
                // Flags go through the same three-state conversion. Writing null clears a flag to
                // NULL, which the isGreeProduct = 1 filters treat the same as false.
                final Integer _tmp;
                if (entity.getIsGroupedProduct() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getIsGroupedProduct() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getIsGreeProduct() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getIsGreeProduct() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getIsMarketingProduct() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getIsMarketingProduct() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, _tmp_2);
                }
                final Integer _tmp_3;
                if (entity.getIsSaleProduct() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getIsSaleProduct() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_3);
                }
                if (entity.getGroupNum() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, entity.getGroupNum());
                }
                if (entity.getCreateBy() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getCreateBy());
                }
                if (entity.getCreateTime() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getCreateTime());
                }
                if (entity.getUpdateBy() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getUpdateBy());
                }
                if (entity.getUpdateTime() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getUpdateTime());
                }
                // Rewriting delFlag through an update is how a row moves in or out of the delFlag
                // = 0 reads without being physically deleted.
                if (entity.getDelFlag() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getDelFlag());
                }
                if (entity.getSeriesName() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getSeriesName());
                }
                // Position 32 drives the WHERE clause. A null id binds NULL, and id = NULL is
                // never true, so such a bean updates nothing and adds 0 to the total returned by
                // updateProducts.
                if (entity.getId() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, entity.getId());
                }
            }
        };
        // Shared statement with no parameters, so an acquired statement is ready to execute with
        // nothing to bind.
        this.deleteQueryCacheStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products_query_by_barcode_cache";
                return _query;
            }
        };
        // No WHERE clause: every product row is removed whatever its delFlag or isGreeProduct
        // value.
        this.deleteProductsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products";
                return _query;
            }
        };
        // The statement text stays fixed while the id is bound on each call, so a cached statement
        // can be reused without compiling the SQL again.
        this.deleteProductByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products where id = ?";
                return _query;
            }
        };
        // Clears every relation row in one statement, with no condition on productId or
        // subProductId.
        this.deleteRelationsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products_relation";
                return _query;
            }
        };
        // Matches on productId only. To drop links where a product is the sub product, a caller
        // has to use a separate statement.
        this.deleteRelationsByProductStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products_relation where productId = ?";
                return _query;
            }
        };
        // Clears every extra barcode row for every product.
        this.deleteBarcodesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products_barcode";
                return _query;
            }
        };
        // Keyed on productId, so it removes all of one product's extra barcodes at once and never
        // only one of them.
        this.deleteBarcodesByProductStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products_barcode where productId = ?";
                return _query;
            }
        };
        // Clears the whole select cache, whatever barcode or isError each row holds.
        this.deleteSelectCacheStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_stock_product_select_cache";
                return _query;
            }
        };
    }

    /**
     * Reports that this DAO needs no TypeConverter classes. The only non-SQLite type it handles,
     * Boolean, is converted to and from 1, 0 and NULL inline in the bind and read code.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction and returns the row ids in list order. For
     * example, three beans give a three-element array. If the second insert throws,
     * setTransactionSuccessful is never reached, endTransaction rolls back, and none of the three
     * rows stays written.
     */
    @Override
    public long[] insertQueryByBarcodeCaches(final List<StockProductsQueryByBarcodeCache> beans) {
        // Room's guard for blocking calls: it throws if this thread is running inside a suspending
        // Room transaction's context, before any transaction work starts here.
        this.database.assertNotSuspendingTransaction();
        // Without this transaction each insert would commit separately. Grouping them makes the
        // batch all-or-nothing and commits once for the whole list.
        this.database.beginTransaction();
        try {
            // The adapter acquires its statement, binds and executes it for each bean in list
            // order, releases the statement, and returns the ids as a long array the same length
            // as the list.
            final long[] _result = this.queryCacheInserter.insertAndReturnIdsArray(beans);
            // Marking success is what lets endTransaction commit; an exception thrown above skips
            // this line and leads to a rollback.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both paths, committing when success was marked and rolling back otherwise,
            // so the transaction is always closed before the method exits.
            this.database.endTransaction();
        }
    }

    /**
     * Returns every cached row whose barcodeHead equals the argument exactly, in whatever order
     * SQLite produces them since there is no ORDER BY, or an empty list when none match.
     */
    @Override
    public List<StockProductsQueryByBarcodeCache> getQueryByBarcodeCachesByHead(
            final String barcodeHead) {
        final String _sql = "select * from db_products_query_by_barcode_cache where barcodeHead = ?";
        // Takes a pooled query object sized for one argument. release in the finally block returns
        // it to the pool, so it must not be kept or used after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcodeHead binds NULL. barcodeHead = NULL is never true in SQL, so the call
        // returns an empty list rather than the rows whose head is null.
        if (barcodeHead == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcodeHead);
        }
        // The guard runs after binding but before the query executes, so a misplaced call fails
        // before any cursor is opened.
        this.database.assertNotSuspendingTransaction();
        // With copying disabled and no cancellation signal, DBUtil.query returns the live cursor
        // directly. It must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are found by name, so the physical column order of the table does not
            // matter. A missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBarcodeHead = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeHead");
            final int _cursorIndexOfQueryResult = CursorUtil.getColumnIndexOrThrow(_cursor, "queryResult");
            // The list is presized to the cursor's row count, so adding items in the loop never
            // has to grow it.
            final List<StockProductsQueryByBarcodeCache> _result = new ArrayList<StockProductsQueryByBarcodeCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsQueryByBarcodeCache _item;
                _item = new StockProductsQueryByBarcodeCache();
                final Long _tmpId;
                // Each nullable column is checked with isNull first, because getLong returns a
                // primitive and cannot give null. This way the bean receives a real null instead
                // of a zero.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpBarcodeHead;
                if (_cursor.isNull(_cursorIndexOfBarcodeHead)) {
                    _tmpBarcodeHead = null;
                } else {
                    _tmpBarcodeHead = _cursor.getString(_cursorIndexOfBarcodeHead);
                }
                _item.setBarcodeHead(_tmpBarcodeHead);
                final String _tmpQueryResult;
                if (_cursor.isNull(_cursorIndexOfQueryResult)) {
                    _tmpQueryResult = null;
                } else {
                    _tmpQueryResult = _cursor.getString(_cursorIndexOfQueryResult);
                }
                _item.setQueryResult(_tmpQueryResult);
                _result.add(_item);
            }
            // The list holds new bean objects that no longer depend on the cursor, so it stays
            // usable after the cursor is closed below.
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, on success and
            // on exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Batch insert into db_products with replace-on-conflict, returning one row id per bean in
     * list order, all within one all-or-nothing transaction. For example, re-inserting a bean
     * whose id already exists replaces that row, and the array holds the row id SQLite reports at
     * that bean's index.
     */
    @Override
    public long[] insertProducts(final List<StockProductsBean> beans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One compiled INSERT runs once per bean. All 31 positions are bound every time, so
            // each bean's own values are what get written.
            final long[] _result = this.productInserter.insertAndReturnIdsArray(beans);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes relation rows in one transaction and returns their row ids. This method does not
     * check that productId or subProductId refer to existing product rows.
     */
    @Override
    public long[] insertRelations(final List<StockProductsRelationBean> beans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because of INSERT OR REPLACE, a relation row whose key matches an existing row
            // overwrites it; its groupNum and orgId then take the new values.
            final long[] _result = this.relationInserter.insertAndReturnIdsArray(beans);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes extra barcode rows in one transaction and returns their row ids in list order.
     */
    @Override
    public long[] insertBarcodes(final List<StockProductBarcode> beans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Several rows may share a productId, each adding one more barcode through which
            // getProductsByExactBarcode can reach that product.
            final long[] _result = this.barcodeInserter.insertAndReturnIdsArray(beans);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes select-cache rows in one transaction and returns their row ids in list order.
     */
    @Override
    public long[] insertSelectCaches(final List<StockProductSelectCache> beans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Nothing here stops two rows from having the same barcode. In that case
            // getSelectCachedProductsByBarcode returns one bean per matching row.
            final long[] _result = this.selectCacheInserter.insertAndReturnIdsArray(beans);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates each bean's row by id inside one transaction and returns the total number of rows
     * changed. For example, beans with ids 4 and 7 plus an unknown 99 return 2, because no row has
     * id 99 and that update contributes 0.
     */
    @Override
    public int updateProducts(final List<StockProductsBean> beans) {
        this.database.assertNotSuspendingTransaction();
        // handleMultiple already adds up the per-bean change counts, so this single addition gives
        // the final total.
        int _total = 0;
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the UPDATE once for each bean and sums the counts from
            // executeUpdateDelete. An exception from any bean leaves success unmarked, so the
            // whole batch rolls back.
            _total += this.productUpdater.handleMultiple(beans);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Empties the query-by-barcode cache and returns how many rows were removed, which is 0 when
     * it was already empty.
     */
    @Override
    public int deleteAllQueryByBarcodeCaches() {
        this.database.assertNotSuspendingTransaction();
        // acquire reuses the cached statement when it is free and creates a new one when another
        // caller holds it. The release in finally makes it available again.
        final SupportSQLiteStatement _stmt = this.deleteQueryCacheStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows this statement removed.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // The statement is released only after endTransaction, on both the success and the
            // failure paths.
            this.deleteQueryCacheStatement.release(_stmt);
        }
    }

    /**
     * Deletes the product row with the given id and returns the number of rows removed. Relation
     * and barcode rows for that product stay; deleteRelationByProductId and
     * deleteBarcodesByProductId remove them, each in its own separate transaction.
     */
    @Override
    public int deleteProductById(final Long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteProductByIdStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL matches nothing, so deleteProductById(null) removes
        // no rows and returns 0.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, id);
        }
        // Parameters are bound before the transaction opens; only the execution itself runs inside
        // it.
        this.database.beginTransaction();
        try {
            // The result is 0 when no row has this id, so callers can tell a miss from a removal
            // by the returned count.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteProductByIdStatement.release(_stmt);
        }
    }

    /**
     * Removes every row of db_products, whatever its delFlag, and returns the count. Relations,
     * barcodes and both caches are untouched, so select-cache rows keep product ids that no longer
     * match a product until they are cleared too.
     */
    @Override
    public int deleteAllProducts() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteProductsStatement.acquire();
        this.database.beginTransaction();
        try {
            // After this runs, countProducts returns 0, and the left-join reads turn any remaining
            // cache or relation rows into beans with null product fields.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteProductsStatement.release(_stmt);
        }
    }

    /**
     * Removes the relation rows where the given product is the parent. Links where it appears as
     * subProductId remain, so getRelationsBySubProductId for that id still returns them.
     */
    @Override
    public int deleteRelationByProductId(final Long productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteRelationsByProductStatement.acquire();
        int _argIndex = 1;
        // A null productId binds NULL, which matches no row, so the method returns 0 and leaves
        // the relation table unchanged.
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, productId);
        }
        this.database.beginTransaction();
        try {
            // The count is the number of sub-product links removed. For example, a parent linked
            // to three subs returns 3.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteRelationsByProductStatement.release(_stmt);
        }
    }

    /**
     * Removes every extra barcode row of one product and returns how many were removed. The
     * product's own barcode column is left unchanged.
     */
    @Override
    public int deleteBarcodesByProductId(final Long productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteBarcodesByProductStatement.acquire();
        int _argIndex = 1;
        // A null productId binds NULL and matches nothing, so the result is 0.
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, productId);
        }
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteBarcodesByProductStatement.release(_stmt);
        }
    }

    /**
     * Empties the select cache. Afterwards countSelectCacheByBarcode returns 0 for every barcode
     * and existsSelectCacheByBarcode returns an empty list.
     */
    @Override
    public int deleteAllSelectCaches() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteSelectCacheStatement.acquire();
        this.database.beginTransaction();
        try {
            // Returns the number of cache rows removed, counting rows with any isError value.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteSelectCacheStatement.release(_stmt);
        }
    }

    /**
     * Clears every parent-to-sub link. Afterwards getProductsBySkuWithSubs returns only all-null
     * beans for matching parents, and getRelatedProductsById returns an empty list.
     */
    @Override
    public int deleteAllRelations() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteRelationsStatement.acquire();
        this.database.beginTransaction();
        try {
            // Returns the number of relation rows removed; product rows themselves are not
            // touched.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteRelationsStatement.release(_stmt);
        }
    }

    /**
     * Clears every extra barcode. Afterwards getProductsByExactBarcode returns nothing, because
     * its inner join needs a matching db_products_barcode row.
     */
    @Override
    public int deleteAllBarcodes() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteBarcodesStatement.acquire();
        this.database.beginTransaction();
        try {
            // Returns the number of barcode rows removed across all products.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteBarcodesStatement.release(_stmt);
        }
    }

    /**
     * Lists the relation rows where the given product is the parent, each as a
     * StockProductsRelationBean with all five columns, in no particular order.
     */
    @Override
    public List<StockProductsRelationBean> getRelationsByProductId(final Long productId) {
        final String _sql = "select * from db_products_relation where productId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null productId binds NULL and so matches no row; the result is an empty list.
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, productId);
        }
        // The same blocking-call guard as the other reads, run before the cursor opens.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // All five columns are found by name, since select * may return them in the table's
            // own order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSubProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductId");
            // groupNum is read with getInt into an Integer, matching the relation bean, whereas
            // product beans read their groupNum as a Long.
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final List<StockProductsRelationBean> _result = new ArrayList<StockProductsRelationBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsRelationBean _item;
                _item = new StockProductsRelationBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final Long _tmpSubProductId;
                if (_cursor.isNull(_cursorIndexOfSubProductId)) {
                    _tmpSubProductId = null;
                } else {
                    _tmpSubProductId = _cursor.getLong(_cursorIndexOfSubProductId);
                }
                _item.setSubProductId(_tmpSubProductId);
                final Integer _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getInt(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                _result.add(_item);
            }
            // Each bean is a new object filled only from this cursor, so editing it changes
            // nothing in the database until it is passed to insertRelations.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Mirror of getRelationsByProductId keyed on subProductId: it finds the relation rows that
     * list the given product as a part of some parent. For example, if products 10 and 11 both
     * link sub product 3, getRelationsBySubProductId(3) returns two rows whose productId values
     * are 10 and 11.
     */
    @Override
    public List<StockProductsRelationBean> getRelationsBySubProductId(
            final Long subProductId) {
        final String _sql = "select * from db_products_relation where subProductId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null subProductId binds NULL, which never equals anything, so the list comes back
        // empty.
        if (subProductId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, subProductId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSubProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductId");
            // As in the other relation reads, groupNum comes back as an Integer through getInt.
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final List<StockProductsRelationBean> _result = new ArrayList<StockProductsRelationBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsRelationBean _item;
                _item = new StockProductsRelationBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final Long _tmpSubProductId;
                if (_cursor.isNull(_cursorIndexOfSubProductId)) {
                    _tmpSubProductId = null;
                } else {
                    _tmpSubProductId = _cursor.getLong(_cursorIndexOfSubProductId);
                }
                _item.setSubProductId(_tmpSubProductId);
                final Integer _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getInt(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                _result.add(_item);
            }
            // Rows are returned in cursor order with no sorting, so callers that need a stable
            // order must sort the list themselves.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds products with delFlag 0 and isGreeProduct 1 whose own skuCode matches, or that link to
     * a sub product with delFlag 0 and isGreeProduct 1 whose skuCode matches, and returns the
     * parent's columns.
     */
    @Override
    public List<StockProductsBean> getGreeProductsBySkuOrSubSku(final String skuCode) {
        // The sub-product filters sit in the second join's ON clause, so a sub that does not
        // qualify leaves p2 NULL instead of removing the parent's row; the WHERE then tests
        // p.skuCode or p2.skuCode. Each surviving joined row becomes one bean, so a parent can
        // appear several times. For example, parent P with subs A and B, queried by P's sku,
        // yields P twice.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n        db_products p\n         left join db_products_relation pspr on p.id = pspr.productId\n        left join db_products p2 on pspr.subProductId = p2.id\n        and p2.delFlag = 0\n        and p2.isGreeProduct = 1\n        where             p.delFlag = 0\n            and p.isGreeProduct = 1\n            and (p.skuCode = ? or p2.skuCode = ?)\n        ";
        // Two placeholders, both bound below to the same skuCode: position 1 feeds p.skuCode and
        // position 2 feeds p2.skuCode.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null skuCode makes both comparisons NULL, so no row passes the WHERE and the result is
        // empty.
        if (skuCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, skuCode);
        }
        if (skuCode == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, skuCode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes follow the select list position by position, from 0 for p.id to 23 for
            // p.machineType. Editing the select list means renumbering these by hand, because
            // nothing looks them up by name.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            // groupNum is at 11 because position 10 holds p.name a second time. Skipping 10 keeps
            // every later index in line with the select list.
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            // Beans built here never get orgId, brandId, isMarketingProduct, the create and update
            // fields or delFlag set, because the select list does not include those columns; they
            // keep the values a new StockProductsBean starts with.
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                // Reads index 2 again rather than index 10, so name is set twice to the same value
                // and index 10 is never read.
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                // The product's own groupNum is read with getLong into a Long; the relation's
                // groupNum is not selected by this query.
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                // weight is read without a null check: getDouble's result is used directly,
                // because the bean's weight is a primitive double.
                final double _tmpWeight;
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                // Flags come back in three states: NULL stays null, 0 becomes false, and any other
                // integer becomes true. For example, a stored 2 reads as true.
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                // isGreeProduct is true for every bean here, because the WHERE clause keeps only
                // rows where p.isGreeProduct = 1.
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                // machineType, the last selected column, is read last at index 23 as an Integer.
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // The list can contain the same parent more than once, as described above; callers
            // that need one bean per product must remove the repeats themselves, for example by
            // id.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fetches products with delFlag 0 and isGreeProduct 1 whose id is in the given list, with all
     * columns. Ids that are absent, have another delFlag or are not flagged are simply missing, so
     * the result can be shorter than the input, and its order follows SQLite rather than the list.
     */
    @Override
    public List<StockProductsBean> getGreeProductsByIds(final List<Long> ids) {
        // The IN list is built at call time because its length depends on ids, so a new SQL string
        // is produced for each different list size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from db_products where  delFlag = 0 and isGreeProduct = 1 and id in (");
        // ids must not be null, since size() is called on it directly. An empty list produces "id
        // in ()", which SQLite accepts and which matches no rows.
        final int _inputSize = ids.size();
        // appendPlaceholders writes one ? per id, separated by commas. For example, three ids give
        // "id in (?,?,?) ".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of ids; the leading 0 is the number of fixed
        // parameters, of which this query has none. SQLite's limit on bound parameters per
        // statement caps how many ids one call can pass.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds in iteration order starting at position 1. A null element binds NULL, which
        // matches no id. For example, [5, null, 9] binds 5 at 1, NULL at 2 and 9 at 3, and can
        // return at most two products.
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The guard runs only after the dynamic SQL is built and bound, but before the query
        // executes.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // select * lets every column be found by name; a column missing from the table throws
            // here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfClassify1 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1");
            final int _cursorIndexOfClassify2 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2");
            final int _cursorIndexOfClassify3 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3");
            final int _cursorIndexOfClassify1Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1Desc");
            final int _cursorIndexOfClassify2Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2Desc");
            final int _cursorIndexOfClassify3Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3Desc");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            final int _cursorIndexOfIsMarketingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketingProduct");
            final int _cursorIndexOfIsSaleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaleProduct");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            // Duplicate ids in the input do not repeat rows: IN only tests membership, so each
            // matching product appears once.
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item_1;
                _item_1 = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item_1.setMachineType(_tmpMachineType);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item_1.setSkuCode(_tmpSkuCode);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item_1.setOrgId(_tmpOrgId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmpName);
                final Long _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
                }
                _item_1.setBrandId(_tmpBrandId);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item_1.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item_1.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item_1.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item_1.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item_1.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item_1.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item_1.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item_1.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item_1.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item_1.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item_1.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item_1.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item_1.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check, as in every product read.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item_1.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp_1 != 0;
                }
                _item_1.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                // isGreeProduct reads as true for every returned row, given the WHERE clause.
                _item_1.setIsGreeProduct(_tmpIsGreeProduct);
                final Boolean _tmpIsMarketingProduct;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsMarketingProduct)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarketingProduct);
                }
                if (_tmp_3 == null) {
                    _tmpIsMarketingProduct = null;
                } else {
                    _tmpIsMarketingProduct = _tmp_3 != 0;
                }
                // isMarketingProduct is filled here because select * includes it, unlike the
                // 24-column projected reads.
                _item_1.setIsMarketingProduct(_tmpIsMarketingProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_4 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_4 != 0;
                }
                _item_1.setIsSaleProduct(_tmpIsSaleProduct);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item_1.setGroupNum(_tmpGroupNum);
                final String _tmpCreateBy;
                if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                    _tmpCreateBy = null;
                } else {
                    _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                }
                _item_1.setCreateBy(_tmpCreateBy);
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item_1.setCreateTime(_tmpCreateTime);
                final String _tmpUpdateBy;
                if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                    _tmpUpdateBy = null;
                } else {
                    _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                }
                _item_1.setUpdateBy(_tmpUpdateBy);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item_1.setUpdateTime(_tmpUpdateTime);
                // delFlag is read back as an Integer, though the WHERE clause guarantees it is 0
                // for every returned row.
                final Integer _tmpDelFlag;
                if (_cursor.isNull(_cursorIndexOfDelFlag)) {
                    _tmpDelFlag = null;
                } else {
                    _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
                }
                _item_1.setDelFlag(_tmpDelFlag);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item_1.setSeriesName(_tmpSeriesName);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one product with delFlag 0 and isGreeProduct 1 by id, but returns a list: it is
     * empty when the id is absent, has another delFlag or is not flagged, and otherwise holds one
     * bean for each matching row.
     */
    @Override
    public List<StockProductsBean> getGreeProductById(final Long id) {
        final String _sql = "select * from db_products where  delFlag = 0 and isGreeProduct = 1 and id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL and matches nothing, so the list is empty.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // All 31 columns are found by name, so this read fills every bean field, including the
            // ones the projected reads leave unset.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfClassify1 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1");
            final int _cursorIndexOfClassify2 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2");
            final int _cursorIndexOfClassify3 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3");
            final int _cursorIndexOfClassify1Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1Desc");
            final int _cursorIndexOfClassify2Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2Desc");
            final int _cursorIndexOfClassify3Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3Desc");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            final int _cursorIndexOfIsMarketingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketingProduct");
            final int _cursorIndexOfIsSaleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaleProduct");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            // Presized to the row count, which here is zero or one when id is unique in the table.
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Long _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
                }
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                // weight is read as a primitive double with no null check.
                final double _tmpWeight;
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_1 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final Boolean _tmpIsMarketingProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsMarketingProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarketingProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsMarketingProduct = null;
                } else {
                    _tmpIsMarketingProduct = _tmp_2 != 0;
                }
                _item.setIsMarketingProduct(_tmpIsMarketingProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_3 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_3 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpCreateBy;
                if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                    _tmpCreateBy = null;
                } else {
                    _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                }
                _item.setCreateBy(_tmpCreateBy);
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpUpdateBy;
                if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                    _tmpUpdateBy = null;
                } else {
                    _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                }
                _item.setUpdateBy(_tmpUpdateBy);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                // delFlag is always 0 here because of the WHERE clause, but it is copied into the
                // bean like the other columns.
                final Integer _tmpDelFlag;
                if (_cursor.isNull(_cursorIndexOfDelFlag)) {
                    _tmpDelFlag = null;
                } else {
                    _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
                }
                _item.setDelFlag(_tmpDelFlag);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                _result.add(_item);
            }
            // Callers that expect one product take the first element after checking the list is
            // not empty.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of db_products with all 31 columns, with no delFlag or isGreeProduct
     * filter, so rows hidden from the filtered reads are included. The whole result is held in
     * memory at once, one bean per row.
     */
    @Override
    public List<StockProductsBean> getAllProducts() {
        final String _sql = "select * from db_products";
        // Zero arguments, so there is nothing to bind before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are found by name, as in every select * read in this class.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfClassify1 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1");
            final int _cursorIndexOfClassify2 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2");
            final int _cursorIndexOfClassify3 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3");
            final int _cursorIndexOfClassify1Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1Desc");
            final int _cursorIndexOfClassify2Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2Desc");
            final int _cursorIndexOfClassify3Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3Desc");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            final int _cursorIndexOfIsMarketingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketingProduct");
            final int _cursorIndexOfIsSaleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaleProduct");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            // The list capacity equals the table's row count, the same number countProducts
            // reports.
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Long _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
                }
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is taken from getDouble with no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_1 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final Boolean _tmpIsMarketingProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsMarketingProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarketingProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsMarketingProduct = null;
                } else {
                    _tmpIsMarketingProduct = _tmp_2 != 0;
                }
                _item.setIsMarketingProduct(_tmpIsMarketingProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_3 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_3 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpCreateBy;
                if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                    _tmpCreateBy = null;
                } else {
                    _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                }
                _item.setCreateBy(_tmpCreateBy);
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpUpdateBy;
                if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                    _tmpUpdateBy = null;
                } else {
                    _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                }
                _item.setUpdateBy(_tmpUpdateBy);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final Integer _tmpDelFlag;
                if (_cursor.isNull(_cursorIndexOfDelFlag)) {
                    _tmpDelFlag = null;
                } else {
                    // delFlag can be any stored value here, including NULL, which is read as a
                    // null Integer.
                    _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
                }
                _item.setDelFlag(_tmpDelFlag);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                _result.add(_item);
            }
            // The list order is whatever SQLite returns without an ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows with exactly this skuCode and every column, with no delFlag or
     * isGreeProduct filter. getGreeProductsBySku, by contrast, applies both filters and returns
     * only 24 columns.
     */
    @Override
    public List<StockProductsBean> getProductsBySku(final String sku) {
        final String _sql = "select * from db_products where skuCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null sku binds NULL, and skuCode = NULL is never true, so rows stored with a null
        // skuCode cannot be found this way.
        if (sku == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sku);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // By-name lookup; this read fills every bean field, so the beans it returns can be
            // passed back to updateProducts without losing columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfClassify1 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1");
            final int _cursorIndexOfClassify2 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2");
            final int _cursorIndexOfClassify3 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3");
            final int _cursorIndexOfClassify1Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1Desc");
            final int _cursorIndexOfClassify2Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2Desc");
            final int _cursorIndexOfClassify3Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3Desc");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            final int _cursorIndexOfIsMarketingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketingProduct");
            final int _cursorIndexOfIsSaleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaleProduct");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Long _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
                }
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_1 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final Boolean _tmpIsMarketingProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsMarketingProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarketingProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsMarketingProduct = null;
                } else {
                    _tmpIsMarketingProduct = _tmp_2 != 0;
                }
                _item.setIsMarketingProduct(_tmpIsMarketingProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_3 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_3 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpCreateBy;
                if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                    _tmpCreateBy = null;
                } else {
                    _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                }
                _item.setCreateBy(_tmpCreateBy);
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpUpdateBy;
                if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                    _tmpUpdateBy = null;
                } else {
                    _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                }
                _item.setUpdateBy(_tmpUpdateBy);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final Integer _tmpDelFlag;
                if (_cursor.isNull(_cursorIndexOfDelFlag)) {
                    _tmpDelFlag = null;
                } else {
                    _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
                }
                // delFlag is copied as stored, so callers can tell filtered-out rows apart
                // themselves.
                _item.setDelFlag(_tmpDelFlag);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                _result.add(_item);
            }
            // Every row sharing the sku is returned, so the list can hold several products if
            // skuCode is not unique.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Starting from parent rows p1 with delFlag 0, isGreeProduct 1 and the given skuCode, returns
     * the columns of their linked sub products (alias p) that also have delFlag 0 and
     * isGreeProduct 1. The parent's own columns are not in the select list.
     */
    @Override
    public List<StockProductsBean> getProductsBySkuWithSubs(final String sku) {
        // The sub-product filters sit in the ON clause, so a parent with no relation rows, or
        // whose subs fail the filters, still yields a row with every p column NULL. Such rows
        // become beans whose fields are null, except weight, which is read without a null check.
        // For example, a parent with one qualifying sub A and one sub B that fails the filters
        // gives A's bean plus one all-null bean.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n        db_products p1 \n         left join db_products_relation pspr on p1.id = pspr.productId \n        left join db_products p on pspr.subProductId = p.id \n        and p.delFlag = 0\n        and p.isGreeProduct = 1\n        where             p1.delFlag = 0\n            and p1.isGreeProduct = 1\n            and  p1.skuCode = ? \n        ";
        // One placeholder, bound to the parent's skuCode; the sub products are reached only
        // through the relation join.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null sku matches no parent, so the result is empty rather than a list of all-null
        // beans.
        if (sku == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sku);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed indexes from 0 to 23 follow the select list, with index 10, the repeated
            // p.name, left unread.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                // groupNum is the sub product's own column (p.groupNum), not the relation's
                // groupNum; getRelatedProductsById returns the relation's value instead.
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // For an all-null joined row, weight is still read through getDouble with no null
                // check, unlike every other field.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // Callers can tell a placeholder all-null bean from a real sub product by its null id.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every product with delFlag 0 and isGreeProduct 1 whose barcode column is not NULL,
     * with all columns. Extra barcodes in db_products_barcode are not consulted.
     */
    @Override
    public List<StockProductsBean> getProductsWithBarcode() {
        // p.* keeps the plain column names, which is why the indexes below can be found by name
        // even though the table has an alias.
        final String _sql = "select p.* from\n        db_products p\n        where p.delFlag = 0\n        and p.isGreeProduct = 1\n            and p.barcode is not null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // All 31 columns are found by name, so these beans are complete rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfClassify1 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1");
            final int _cursorIndexOfClassify2 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2");
            final int _cursorIndexOfClassify3 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3");
            final int _cursorIndexOfClassify1Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1Desc");
            final int _cursorIndexOfClassify2Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2Desc");
            final int _cursorIndexOfClassify3Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3Desc");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            final int _cursorIndexOfIsMarketingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketingProduct");
            final int _cursorIndexOfIsSaleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaleProduct");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Long _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
                }
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                // barcode is never null in this result, because the WHERE clause excludes NULL
                // barcodes.
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_1 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final Boolean _tmpIsMarketingProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsMarketingProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarketingProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsMarketingProduct = null;
                } else {
                    _tmpIsMarketingProduct = _tmp_2 != 0;
                }
                _item.setIsMarketingProduct(_tmpIsMarketingProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_3 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_3 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpCreateBy;
                if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                    _tmpCreateBy = null;
                } else {
                    _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                }
                _item.setCreateBy(_tmpCreateBy);
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpUpdateBy;
                if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                    _tmpUpdateBy = null;
                } else {
                    _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                }
                _item.setUpdateBy(_tmpUpdateBy);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final Integer _tmpDelFlag;
                if (_cursor.isNull(_cursorIndexOfDelFlag)) {
                    _tmpDelFlag = null;
                } else {
                    _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
                }
                _item.setDelFlag(_tmpDelFlag);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                _result.add(_item);
            }
            // Rows appear in SQLite's order with no sorting.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Substring match on the product's barcode column, with no delFlag or isGreeProduct filter.
     * For example, the argument 123 matches the barcodes 9912345 and 123, since the pattern
     * becomes %123%. SQLite's LIKE ignores ASCII case, and a % or _ inside the argument acts as a
     * wildcard rather than a literal character.
     */
    @Override
    public List<StockProductsBean> getProductsByBarcodeHead(final String barcodeHead) {
        // The pattern is assembled inside SQL by placing '%' on both sides of the bound value, so
        // the argument is passed as plain bound text and never spliced into the statement.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from db_products p where p.barcode like '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // NULL concatenated with text gives NULL, and LIKE NULL matches nothing, so a null
        // argument returns an empty list.
        if (barcodeHead == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcodeHead);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed indexes for the 24-column projection; position 10 holds the repeated p.name
            // and is skipped.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            // The product's groupNum is at index 11, read as a Long below.
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                // A second read of index 2 into name; index 10 is never used.
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // The count of this list equals countByBarcodeHead for the same argument, since both
            // use the same pattern on the same column without filters.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact skuCode match limited to products with delFlag 0 and isGreeProduct 1, returning the
     * 24-column projection. There are no joins, so each matching product appears once.
     */
    @Override
    public List<StockProductsBean> getGreeProductsBySku(final String skuCode) {
        // Unlike getGreeProductsBySkuOrSubSku, linked sub products are not searched; only the
        // product's own skuCode is compared.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n        db_products p\n        where p.delFlag = 0\n        and p.isGreeProduct = 1\n        and p.skuCode = ?  \n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null skuCode binds NULL, and the equality never holds, so the list is empty.
        if (skuCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, skuCode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed positions 0 to 23 follow the select list, with index 10 unread.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                // groupNum is read from the product's own column as a Long.
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // Beans from this read lack orgId, brandId, isMarketingProduct, delFlag and the create
            // and update fields, because those columns are not selected.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The same substring match as getProductsByBarcodeHead, but only among products with delFlag 0
     * and isGreeProduct 1. countGreeProductsByBarcodeLike counts exactly this set, so the two can
     * be paired, for example to decide whether a partial scan is unique.
     */
    @Override
    public List<StockProductsBean> getGreeProductsByBarcodeLike(final String barcode) {
        // Only the product's own barcode column is searched; extra barcodes and sub products are
        // not.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n        db_products p\n        where p.delFlag = 0\n        and p.isGreeProduct = 1\n        and p.barcode like '%' || ? || '%' \n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcode yields a NULL pattern and so an empty list.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed indexes for the 24-column projection, with the repeated name at 10 skipped.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // Each product appears at most once, because the query has no joins that could repeat
            // a row.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Barcode counterpart of getGreeProductsBySkuOrSubSku: a substring match on either the
     * parent's barcode or the barcode of a linked sub product with delFlag 0 and isGreeProduct 1,
     * returning the parent's columns with one bean per surviving joined row. For example, with
     * parent P linked to subs A (7001) and B (7002) and the argument 700, both of P's joined rows
     * match through p2, so P appears twice; A and B also appear through their own rows.
     */
    @Override
    public List<StockProductsBean> getProductsByBarcodeOrSubBarcode(final String barcode) {
        // The sub-product conditions are in the ON clause, so p2 is NULL for links that fail them,
        // and then only p.barcode can make the row match.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n        db_products p\n         left join db_products_relation pspr on p.id = pspr.productId\n        left join db_products p2 on pspr.subProductId = p2.id\n        and p2.delFlag = 0\n        and p2.isGreeProduct = 1\n        where             p.delFlag = 0\n            and p.isGreeProduct = 1\n            and (p.barcode like '%' || ? || '%' or p2.barcode like '%' || ? || '%')\n        ";
        // Two placeholders carry the same barcode: position 1 for p.barcode and position 2 for
        // p2.barcode.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null barcode makes both LIKE tests NULL, so nothing matches.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        if (barcode == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed positions 0 to 23 follow the select list, with index 10 unread.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // Repeats of the same parent are not removed here, so callers that need unique
            // products deduplicate by id.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact match against db_products_barcode rather than the product's own barcode column,
     * limited to products with delFlag 0 and isGreeProduct 1. The inner join drops products that
     * have no barcode rows, and a product appears once for each of its barcode rows equal to the
     * argument.
     */
    @Override
    public List<StockProductsBean> getProductsByExactBarcode(final String barcode) {
        // The barcode returned in each bean is p.barcode from the product row, which can differ
        // from the b.barcode value that actually matched.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n        db_products p join db_products_barcode b on p.id = b.productId \n        where p.delFlag = 0\n        and p.isGreeProduct = 1\n        and b.barcode = ? \n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcode binds NULL, and b.barcode = NULL never holds, so the result is empty.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed indexes follow the select list, which takes only p columns; nothing from the
            // barcode table is read.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // An empty list means no barcode row with this exact text belongs to a product that
            // passes the filters.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every relation row with all five columns and no filtering, including links whose
     * products no longer exist in db_products.
     */
    @Override
    public List<StockProductsRelationBean> getAllRelations() {
        final String _sql = "select * from db_products_relation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The five relation columns are found by name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSubProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductId");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final List<StockProductsRelationBean> _result = new ArrayList<StockProductsRelationBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsRelationBean _item;
                _item = new StockProductsRelationBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final Long _tmpSubProductId;
                if (_cursor.isNull(_cursorIndexOfSubProductId)) {
                    _tmpSubProductId = null;
                } else {
                    _tmpSubProductId = _cursor.getLong(_cursorIndexOfSubProductId);
                }
                _item.setSubProductId(_tmpSubProductId);
                final Integer _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    // groupNum is read with getInt, as in the other relation reads.
                    _tmpGroupNum = _cursor.getInt(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                _result.add(_item);
            }
            // Rows come back in SQLite's order; callers that group by productId must sort or
            // bucket the list themselves.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every select-cache row with all four columns, including rows whose isError is
     * nonzero or NULL.
     */
    @Override
    public List<StockProductSelectCache> getAllSelectCaches() {
        final String _sql = "select * from db_stock_product_select_cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The four cache columns are found by name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "isError");
            final List<StockProductSelectCache> _result = new ArrayList<StockProductSelectCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductSelectCache _item;
                _item = new StockProductSelectCache();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Long _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                // isError is read as a Long with a null check, so a row stored without one comes
                // back as null rather than 0.
                final Long _tmpIsError;
                if (_cursor.isNull(_cursorIndexOfIsError)) {
                    _tmpIsError = null;
                } else {
                    _tmpIsError = _cursor.getLong(_cursorIndexOfIsError);
                }
                _item.setIsError(_tmpIsError);
                _result.add(_item);
            }
            // The list mirrors the table contents with no filtering by barcode or isError.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every row of db_products, whatever its delFlag or isGreeProduct value, and returns
     * the number as an int.
     */
    @Override
    public int countProducts() {
        final String _sql = "select count(1) from db_products";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // An aggregate with no GROUP BY returns exactly one row, so moveToFirst succeeds and
            // the 0 fallback is only used if the cursor comes back with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts products whose barcode contains the argument, using the same unfiltered pattern as
     * getProductsByBarcodeHead, so the two agree on which rows match. The count is returned as a
     * long.
     */
    @Override
    public long countByBarcodeHead(final String barcodeHead) {
        final String _sql = "select count(1) from db_products where db_products.barcode like '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null argument yields a NULL pattern, so the count is 0.
        if (barcodeHead == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcodeHead);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                // The count is read as a long from column 0 of the single aggregate row.
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts products with delFlag 0 and isGreeProduct 1 whose barcode contains the argument, the
     * same set getGreeProductsByBarcodeLike returns, as an int.
     */
    @Override
    public int countGreeProductsByBarcodeLike(final String barcode) {
        final String _sql = "select COUNT(1) from\n        db_products p\n        where p.delFlag = 0\n        and p.isGreeProduct = 1\n        and p.barcode like '%' || ? || '%' \n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcode makes the pattern NULL and the count 0.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 of the single aggregate row carries the count.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the products that list the given id as a sub product, keeping only those with
     * delFlag 0; isGreeProduct is not checked. The IN subquery makes each parent appear once even
     * if several relation rows link it to the same sub product.
     */
    @Override
    public List<StockProductsBean> getParentProductsOfSubProduct(
            final Long singleProductId) {
        // groupNum in this select list is the parent's own column, not the groupNum of the
        // relation row that linked it.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType  from db_products p where p.id in (select productId from db_products_relation where subProductId = ? ) and p.delFlag = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id makes the subquery empty, so no parent is returned.
        if (singleProductId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, singleProductId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed indexes from 0 to 23 follow the select list; position 10 is the repeated
            // p.name and is not read.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // An empty list means no relation row names this product as a sub product, or every
            // parent that does has a delFlag other than 0.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the number of select-cache rows whose barcode equals the argument exactly, counting
     * rows with any isError value.
     */
    @Override
    public long countSelectCacheByBarcode(final String barcode) {
        final String _sql = "select count(1) from db_stock_product_select_cache where barcode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcode binds NULL, and barcode = NULL never holds, so the count is 0.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                // Read from column 0 of the one aggregate row as a long.
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The EXISTS subquery does not refer to the outer row, so it has one answer for the whole
     * table: if any cache row has this barcode, the outer select returns a 1 for every row in the
     * table, and otherwise it returns no rows. For example, four cache rows, one with barcode X,
     * give [1, 1, 1, 1] for X and an empty list for an unseen barcode, so only whether the result
     * is empty carries meaning.
     */
    @Override
    public List<Long> existsSelectCacheByBarcode(final String barcode) {
        final String _sql = "select 1 from db_stock_product_select_cache where exists(select 1 from db_stock_product_select_cache c where c.barcode = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcode makes the inner comparison NULL for every row, so EXISTS is false and the
        // list is empty.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each element is the literal 1 from column 0, so the list length equals the table's
            // row count whenever the barcode is present.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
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
     * Returns all cache rows for the exact barcode, with their product ids and isError markers.
     * Unlike getSelectCachedProductsByBarcode, it also includes rows whose isError is nonzero or
     * NULL.
     */
    @Override
    public List<StockProductSelectCache> getSelectCachesByBarcode(final String barcode) {
        final String _sql = "select * from db_stock_product_select_cache where barcode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcode matches no row, so the list is empty.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The four cache columns are found by name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "isError");
            final List<StockProductSelectCache> _result = new ArrayList<StockProductSelectCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductSelectCache _item;
                _item = new StockProductSelectCache();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Long _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final Long _tmpIsError;
                if (_cursor.isNull(_cursorIndexOfIsError)) {
                    _tmpIsError = null;
                } else {
                    _tmpIsError = _cursor.getLong(_cursorIndexOfIsError);
                }
                // isError keeps its stored value, or null, so callers can apply their own test.
                _item.setIsError(_tmpIsError);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Follows each cache row for the barcode whose isError is 0 to its product and returns that
     * product's full columns. The left join keeps cache rows whose productId matches no product;
     * those become beans with null fields, except weight, which is read without a null check.
     * There is one bean per cache row, so two cache rows for the same product return it twice.
     */
    @Override
    public List<StockProductsBean> getSelectCachedProductsByBarcode(final String barcode) {
        // c.isError = 0 is false for NULL, so cache rows written with a null isError are skipped
        // here. No delFlag or isGreeProduct filter is applied to the joined product.
        final String _sql = "select p.* from db_stock_product_select_cache c left join db_products p on c.productId = p.id where c.barcode = ? and c.isError = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null barcode binds NULL and matches no cache row.
        if (barcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, barcode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // p.* exposes the product columns under their plain names, so lookup by name works
            // despite the join with the cache table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfClassify1 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1");
            final int _cursorIndexOfClassify2 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2");
            final int _cursorIndexOfClassify3 = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3");
            final int _cursorIndexOfClassify1Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify1Desc");
            final int _cursorIndexOfClassify2Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify2Desc");
            final int _cursorIndexOfClassify3Desc = CursorUtil.getColumnIndexOrThrow(_cursor, "classify3Desc");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            final int _cursorIndexOfIsMarketingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketingProduct");
            final int _cursorIndexOfIsSaleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaleProduct");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final Long _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Long _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
                }
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check, including for cache rows that
                // found no product.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_1 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final Boolean _tmpIsMarketingProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsMarketingProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarketingProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsMarketingProduct = null;
                } else {
                    _tmpIsMarketingProduct = _tmp_2 != 0;
                }
                _item.setIsMarketingProduct(_tmpIsMarketingProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_3 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_3 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpCreateBy;
                if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                    _tmpCreateBy = null;
                } else {
                    _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                }
                _item.setCreateBy(_tmpCreateBy);
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpUpdateBy;
                if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                    _tmpUpdateBy = null;
                } else {
                    _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                }
                _item.setUpdateBy(_tmpUpdateBy);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final Integer _tmpDelFlag;
                if (_cursor.isNull(_cursorIndexOfDelFlag)) {
                    _tmpDelFlag = null;
                } else {
                    _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
                }
                _item.setDelFlag(_tmpDelFlag);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                _result.add(_item);
            }
            // Callers can recognise a cache row that found no product by a null id on the returned
            // bean.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the products listed as sub products of groupProductId, with no delFlag or
     * isGreeProduct filter, unlike getRelatedProductsById, which drops sub products whose delFlag
     * is not 0.
     */
    @Override
    public List<StockProductsBean> getSubProductsByGroupId(final Long groupProductId) {
        // groupNum comes from the relation row of groupProductId, so a product used in several
        // groups appears once, with that group's number.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,pr.groupNum,p.unit,p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType  from db_products p left join db_products_relation pr on p.id = pr.subProductId and pr.productId = ? where p.id in (select subProductId from db_products_relation where productId = ? )";
        // Two placeholders: position 1 limits the join to this group's relation rows, and position
        // 2 selects the sub product ids in the IN subquery. Both take the same value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null id binds NULL to both positions, so the IN subquery is empty and the result is
        // too.
        if (groupProductId == null) {
            _statement.bindNull(1);
            _statement.bindNull(2);
        } else {
            _statement.bindLong(1, groupProductId);
            _statement.bindLong(2, groupProductId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed indexes follow the select list, with index 10, the repeated p.name, skipped.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            // Index 11 holds pr.groupNum from the join, not the product's own groupNum column.
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // Order follows SQLite with no sorting; callers wanting group order must sort by
            // groupNum themselves.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the sub products of the given parent that have delFlag 0, with one bean per relation
     * row and groupNum taken from the relation row. isGreeProduct is not checked.
     */
    @Override
    public List<StockProductsBean> getRelatedProductsById(final Long id) {
        // The WHERE test on p.delFlag makes the left join act as an inner join. Relation rows
        // whose sub product is missing get NULL p columns, and NULL = 0 is false, so they are
        // dropped; p.id is not null excludes those same rows again. One bean per relation row
        // means a sub product linked twice to the same parent appears twice.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,pspr.groupNum,p.unit,\n        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType         from db_products_relation pspr\n            left join db_products p\n            on pspr.subProductId = p.id\n            where                p.delFlag = 0\n                and pspr.productId = ?\n                and p.id is not null\n            ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, so pspr.productId = NULL never holds and the result is empty.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Fixed indexes follow the select list, with index 10 unread.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSkuCode = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfBrand = 3;
            final int _cursorIndexOfClassify1 = 4;
            final int _cursorIndexOfClassify2 = 5;
            final int _cursorIndexOfClassify3 = 6;
            final int _cursorIndexOfClassify1Desc = 7;
            final int _cursorIndexOfClassify2Desc = 8;
            final int _cursorIndexOfClassify3Desc = 9;
            // Index 11 is pspr.groupNum, the relation's value, read into the product bean's Long
            // groupNum.
            final int _cursorIndexOfGroupNum = 11;
            final int _cursorIndexOfUnit = 12;
            final int _cursorIndexOfBarcode = 13;
            final int _cursorIndexOfLength = 14;
            final int _cursorIndexOfWide = 15;
            final int _cursorIndexOfTall = 16;
            final int _cursorIndexOfVolume = 17;
            final int _cursorIndexOfWeight = 18;
            final int _cursorIndexOfIsGroupedProduct = 19;
            final int _cursorIndexOfIsSaleProduct = 20;
            final int _cursorIndexOfIsGreeProduct = 21;
            final int _cursorIndexOfSeriesName = 22;
            final int _cursorIndexOfMachineType = 23;
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSkuCode;
                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                    _tmpSkuCode = null;
                } else {
                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                }
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);
                final String _tmpClassify1;
                if (_cursor.isNull(_cursorIndexOfClassify1)) {
                    _tmpClassify1 = null;
                } else {
                    _tmpClassify1 = _cursor.getString(_cursorIndexOfClassify1);
                }
                _item.setClassify1(_tmpClassify1);
                final String _tmpClassify2;
                if (_cursor.isNull(_cursorIndexOfClassify2)) {
                    _tmpClassify2 = null;
                } else {
                    _tmpClassify2 = _cursor.getString(_cursorIndexOfClassify2);
                }
                _item.setClassify2(_tmpClassify2);
                final String _tmpClassify3;
                if (_cursor.isNull(_cursorIndexOfClassify3)) {
                    _tmpClassify3 = null;
                } else {
                    _tmpClassify3 = _cursor.getString(_cursorIndexOfClassify3);
                }
                _item.setClassify3(_tmpClassify3);
                final String _tmpClassify1Desc;
                if (_cursor.isNull(_cursorIndexOfClassify1Desc)) {
                    _tmpClassify1Desc = null;
                } else {
                    _tmpClassify1Desc = _cursor.getString(_cursorIndexOfClassify1Desc);
                }
                _item.setClassify1Desc(_tmpClassify1Desc);
                final String _tmpClassify2Desc;
                if (_cursor.isNull(_cursorIndexOfClassify2Desc)) {
                    _tmpClassify2Desc = null;
                } else {
                    _tmpClassify2Desc = _cursor.getString(_cursorIndexOfClassify2Desc);
                }
                _item.setClassify2Desc(_tmpClassify2Desc);
                final String _tmpClassify3Desc;
                if (_cursor.isNull(_cursorIndexOfClassify3Desc)) {
                    _tmpClassify3Desc = null;
                } else {
                    _tmpClassify3Desc = _cursor.getString(_cursorIndexOfClassify3Desc);
                }
                _item.setClassify3Desc(_tmpClassify3Desc);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final Long _tmpGroupNum;
                if (_cursor.isNull(_cursorIndexOfGroupNum)) {
                    _tmpGroupNum = null;
                } else {
                    _tmpGroupNum = _cursor.getLong(_cursorIndexOfGroupNum);
                }
                _item.setGroupNum(_tmpGroupNum);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _item.setBarcode(_tmpBarcode);
                final Integer _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Integer _tmpWide;
                if (_cursor.isNull(_cursorIndexOfWide)) {
                    _tmpWide = null;
                } else {
                    _tmpWide = _cursor.getInt(_cursorIndexOfWide);
                }
                _item.setWide(_tmpWide);
                final Integer _tmpTall;
                if (_cursor.isNull(_cursorIndexOfTall)) {
                    _tmpTall = null;
                } else {
                    _tmpTall = _cursor.getInt(_cursorIndexOfTall);
                }
                _item.setTall(_tmpTall);
                final String _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                }
                _item.setVolume(_tmpVolume);
                final double _tmpWeight;
                // weight is read with getDouble and no null check.
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final Boolean _tmpIsGroupedProduct;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsGroupedProduct)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupedProduct);
                }
                if (_tmp == null) {
                    _tmpIsGroupedProduct = null;
                } else {
                    _tmpIsGroupedProduct = _tmp != 0;
                }
                _item.setIsGroupedProduct(_tmpIsGroupedProduct);
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_1 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_1 != 0;
                }
                _item.setIsSaleProduct(_tmpIsSaleProduct);
                final Boolean _tmpIsGreeProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsGreeProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsGreeProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsGreeProduct = null;
                } else {
                    _tmpIsGreeProduct = _tmp_2 != 0;
                }
                _item.setIsGreeProduct(_tmpIsGreeProduct);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                    _tmpSeriesName = null;
                } else {
                    _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                _item.setSeriesName(_tmpSeriesName);
                final Integer _tmpMachineType;
                if (_cursor.isNull(_cursorIndexOfMachineType)) {
                    _tmpMachineType = null;
                } else {
                    _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
                }
                _item.setMachineType(_tmpMachineType);
                _result.add(_item);
            }
            // Every bean has a non-null id, because of the p.id is not null condition, so callers
            // can use the id directly, for example with getRelationsByProductId.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
