/*
 * Stores and reads product rows and product-to-sub-product link rows in two SQLite tables,
 * db_products and db_products_relation, through the Room database handed to the constructor.
 * Writes go through two insertion adapters, which bind every bean field to a numbered placeholder,
 * and through three reusable delete statements. Each write runs inside its own transaction, so a
 * batch is committed whole or rolled back whole. The three filtered lookups join the two tables so
 * that a product can be found through its own code or through one of its linked sub-products. The
 * two full reads return every row unfiltered. Every read acquires a pooled query, turns each
 * cursor row into a new bean, then closes the cursor and releases the query in a finally block.
 */
package com.talveren.salessystem.utils.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the StockProductDao contract on a single RoomDatabase. Every member shares that
 * database, so its threading and transaction rules apply to each call made here.
 */
public final class StockProductDao_Impl implements StockProductDao {
    /**
     * The database that every statement and query below runs against. It also owns the
     * transactions that the write and delete methods open and close.
     */
    private final RoomDatabase __db;

    /**
     * Turns one StockProductsBean into one INSERT OR REPLACE row in db_products. insertProductData
     * reuses it for every bean in a batch.
     */
    private final EntityInsertionAdapter<StockProductsBean> __insertionAdapterOfStockProductsBean;
    /**
     * Plays the same role as the product adapter, for rows of db_products_relation.
     */
    private final EntityInsertionAdapter<StockProductsRelationBean> __insertionAdapterOfStockProductsRelationBean;
    /**
     * A reusable compiled statement for clearing a table. Each delete method acquires its
     * statement, runs it and releases it within a single call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteProducts;
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductsRelation;
    /**
     * The only delete statement with an argument. Because the compiled statement is reused, its
     * placeholder is bound again on each call before it runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductsRelationByProductId;

    /**
     * Builds the two adapters and three statements once. Room reads the SQL text from createQuery
     * when a statement is first acquired, then keeps the compiled form for reuse by later calls.
     */
    public StockProductDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStockProductsBean = new EntityInsertionAdapter<StockProductsBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key replace that row
                // instead of failing, so inserting a known product again overwrites it. The 24
                // column names must stay in the same order as placeholder indexes 1 to 24 in bind
                // below, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `db_products` (`id`,`skuCode`,`orgId`,`name`,`brandId`,`brand`,`categoryId`,`category`,`unit`,`barcode`,`length`,`wide`,`tall`,`volume`,`weight`,`isGroupedProduct`,`isGreeProduct`,`isSaleProduct`,`groupNum`,`createBy`,`createTime`,`updateBy`,`updateTime`,`delFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockProductsBean value) {
                // Placeholder 1 is id. A null id is bound as NULL rather than left out, so the
                // statement always carries all 24 values.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSkuCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSkuCode());
                }
                if (value.getOrgId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getOrgId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getBrandId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getBrandId());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBrand());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCategoryId());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategory());
                }
                if (value.getUnit() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUnit());
                }
                if (value.getBarcode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBarcode());
                }
                // Length, width and height are integers widened to long for binding. The read
                // methods fetch them again with getInt.
                if (value.getLength() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getLength());
                }
                if (value.getWide() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getWide());
                }
                if (value.getTall() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTall());
                }
                // Volume is stored as text, not as a number, and is read back with getString.
                if (value.getVolume() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getVolume());
                }
                // Weight is bound with no null check, so whatever the getter returns is written.
                // The read methods fetch it with getDouble into a primitive.
                stmt.bindDouble(15, value.getWeight());
                // Each nullable Boolean maps to one of three values: true becomes 1, false becomes
                // 0, and null stays NULL, so a missing flag can still be told apart from false on
                // reading. The same mapping repeats for placeholders 17 and 18.
                final Integer _tmp;
                if (value.getIsGroupedProduct() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getIsGroupedProduct() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp);
                }
                final Integer _tmp_1;
                if (value.getIsGreeProduct() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getIsGreeProduct() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getIsSaleProduct() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getIsSaleProduct() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_2);
                }
                // This is the product's own groupNum. getProductListById returns the link row's
                // groupNum in this field instead.
                if (value.getGroupNum() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getGroupNum());
                }
                // The who and when audit fields are bound as plain strings. Their time values are
                // not parsed or checked here.
                if (value.getCreateBy() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCreateBy());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCreateTime());
                }
                if (value.getUpdateBy() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUpdateBy());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getUpdateTime());
                }
                // delFlag is bound as a long. The three filtered lookups treat only rows with
                // delFlag = 0 as live, while getProductsData returns every row whatever its flag.
                if (value.getDelFlag() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getDelFlag());
                }
            }
        };
        // Writes one link per bean. productId is the owning product and subProductId is the
        // component; the lookup queries join on exactly these two columns.
        this.__insertionAdapterOfStockProductsRelationBean = new EntityInsertionAdapter<StockProductsRelationBean>(__db) {
            @Override
            public String createQuery() {
                // Uses the same replace-on-conflict rule as db_products, with five placeholders in
                // the listed column order.
                return "INSERT OR REPLACE INTO `db_products_relation` (`id`,`productId`,`subProductId`,`groupNum`,`orgId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockProductsRelationBean value) {
                // Null fields are bound as NULL. A link with a NULL productId or subProductId can
                // never satisfy the joins below, because NULL compares equal to nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getProductId());
                }
                if (value.getSubProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getSubProductId());
                }
                if (value.getGroupNum() == null) {
                    stmt.bindNull(4);
                } else {
                    // groupNum is bound as a long here. getProductsRelationData reads it back as
                    // an Integer, and getProductListById reads it as a Long.
                    stmt.bindLong(4, value.getGroupNum());
                }
                if (value.getOrgId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getOrgId());
                }
            }
        };
        // Removes every row of db_products in one statement with no condition.
        this.__preparedStmtOfDeleteProducts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products";
                return _query;
            }
        };
        // Removes every link row, whatever product it belongs to.
        this.__preparedStmtOfDeleteProductsRelation = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products_relation";
                return _query;
            }
        };
        // Removes only the links owned by one product. Its single placeholder is bound on each
        // call.
        this.__preparedStmtOfDeleteProductsRelationByProductId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from db_products_relation where productId = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces a whole list of products in one transaction. Returns the row ids SQLite
     * reports, one per bean in list order; for example, three beans give an array of length three.
     * If any bind or insert throws, setTransactionSuccessful is never reached, so endTransaction
     * rolls back every row of the batch.
     */
    @Override
    public long[] insertProductData(final List<StockProductsBean> beans) {
        // Throws if called from inside a suspending transaction on this database. The check runs
        // before any transaction is begun.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter runs the same compiled insert once per bean. An empty list gives an
            // empty array and writes nothing.
            final long[] _result = __insertionAdapterOfStockProductsBean.insertAndReturnIdsArray(beans);
            // Marks the transaction successful only after every row has gone in. The commit itself
            // happens in endTransaction.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and failure, committing or rolling back, so no call leaves a
            // transaction open behind it.
            __db.endTransaction();
        }
    }

    /**
     * Applies the same batch-in-one-transaction rule to link rows. The returned ids line up with
     * the input list, and a failure part-way rolls back the whole list.
     */
    @Override
    public long[] insertProductRelData(final List<StockProductsRelationBean> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long[] _result = __insertionAdapterOfStockProductsRelationBean.insertAndReturnIdsArray(beans);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every product and returns how many rows were removed, for example 0 on an empty
     * table. Rows in db_products_relation are not touched by this call; deleteProductsRelation
     * clears them separately.
     */
    @Override
    public int deleteProducts() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and given back in the finally
        // block after it closes, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the statement changed. That count
            // becomes the method's result.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction lets a later call reuse the same compiled statement.
            __preparedStmtOfDeleteProducts.release(_stmt);
        }
    }

    /**
     * Removes all link rows and returns their count. Product rows stay as they are.
     */
    @Override
    public int deleteProductsRelation() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsRelation.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteProductsRelation.release(_stmt);
        }
    }

    /**
     * Removes the links owned by productId and returns how many were removed; for example, a
     * product with three sub-products gives 3. A null id binds NULL, and because "productId =
     * NULL" never holds, nothing is deleted and 0 is returned.
     */
    @Override
    public int deleteProductsRelationByProductId(final Long productId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsRelationByProductId.acquire();
        // The argument is bound before the transaction starts. Because the statement is reused,
        // this bind replaces whatever an earlier call bound.
        int _argIndex = 1;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, productId);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteProductsRelationByProductId.release(_stmt);
        }
    }

    /**
     * Finds live products (delFlag 0 and isGreeProduct 1) whose own skuCode equals the argument,
     * or that link to a live sub-product whose skuCode does. Only the selected columns are filled
     * in. orgId, brandId, categoryId, isSaleProduct, the audit fields and delFlag stay as a
     * freshly constructed bean has them.
     */
    @Override
    public List<StockProductsBean> getProductListBySkuCode(final String skuCode) {
        // The sub-product conditions sit in the second join's ON clause, not in WHERE. A link to a
        // deleted sub-product therefore still joins, with NULL p2 columns, and the product can
        // still match on its own code. Example: product 10 with skuCode A links to 11 (B) and 12
        // (C). Searching B returns product 10 once, while searching A returns it twice, once per
        // link row, because each joined row passes p.skuCode = A on its own.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n" +
                "        p.category,p.name,p.groupNum,p.unit,\n" +
                "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isGreeProduct from\n" +
                "        db_products p\n" +
                "         left join db_products_relation pspr on p.id = pspr.productId\n" +
                "        left join db_products p2 on pspr.subProductId = p2.id\n" +
                "        and p2.delFlag = 0\n" +
                "        and p2.isGreeProduct = 1\n" +
                "        where             p.delFlag = 0\n" +
                "            and p.isGreeProduct = 1\n" +
                "            and (p.skuCode = ? or p2.skuCode = ?)\n" +
                "        ";
        // The pooled query is acquired with two arguments because the same code fills both
        // placeholders, one for p.skuCode and one for p2.skuCode.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null code binds NULL to both placeholders. Since "= NULL" is never true, the result is
        // an empty list.
        if (skuCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, skuCode);
        }
        _argIndex = 2;
        if (skuCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, skuCode);
        }
        // Runs the same suspending-transaction check as the write methods, just before the cursor
        // is opened.
        __db.assertNotSuspendingTransaction();
        // false makes DBUtil return the query's cursor directly rather than a copy, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws
            // if the SELECT list stops returning a column named here, so the SQL and these lookups
            // must change together.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            // "name" is selected twice and both lookups use the same name, so the second setName
            // below repeats the value set by the first.
            final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            // getCount sizes the list up front. A query with no rows returns an empty list, not
            // null.
            final List<StockProductsBean> _result = new ArrayList<StockProductsBean>(_cursor.getCount());
            // Each cursor row becomes one new bean. Duplicate joined rows become separate beans
            // with equal values.
            while(_cursor.moveToNext()) {
                final StockProductsBean _item;
                _item = new StockProductsBean();
                final Long _tmpId;
                // The isNull check keeps a missing value as null instead of the 0 that getLong
                // would return.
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
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final String _tmpName1;
                if (_cursor.isNull(_cursorIndexOfName1)) {
                    _tmpName1 = null;
                } else {
                    _tmpName1 = _cursor.getString(_cursorIndexOfName1);
                }
                _item.setName(_tmpName1);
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
                // The three size columns are read with getInt into Integer fields, matching the
                // long binding used on insert.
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
                // Weight is read with no null check, straight into a primitive double.
                final double _tmpWeight;
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                // Each flag column is read as an Integer and mapped back: NULL stays null, 0
                // becomes false, and any other value becomes true, so both 1 and 2 give true.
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same live-product filter and joins as getProductListBySkuCode, but matches barcodes
     * by substring on the product or on a live linked sub-product. Example: searching 123 matches
     * stored barcodes 0012345 and 123, but not 1245. As with the code lookup, a product can come
     * back once per link row that passes.
     */
    @Override
    public List<StockProductsBean> getProductListByBarCode(final String barcode) {
        // '%' || ? || '%' wraps the argument in wildcards inside SQL, so it matches the barcode
        // anywhere. SQLite LIKE ignores case for ASCII letters, and any % or _ inside the argument
        // also acts as a wildcard. A null barcode makes the whole pattern NULL, so no row matches
        // and the list is empty.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n" +
                "        p.category,p.name,p.groupNum,p.unit,\n" +
                "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isGreeProduct from\n" +
                "        db_products p\n" +
                "         left join db_products_relation pspr on p.id = pspr.productId\n" +
                "        left join db_products p2 on pspr.subProductId = p2.id\n" +
                "        and p2.delFlag = 0\n" +
                "        and p2.isGreeProduct = 1\n" +
                "        where             p.delFlag = 0\n" +
                "            and p.isGreeProduct = 1\n" +
                "            and (p.barcode like '%' || ? || '%' or p2.barcode like '%' || ? || '%')\n" +
                "        ";
        // The query takes two arguments, both set to the same barcode: one for p.barcode and one
        // for p2.barcode.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (barcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode);
        }
        _argIndex = 2;
        if (barcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode);
        }
        // Performs the same suspending-transaction check as the other reads, before the cursor is
        // opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Reads the same sixteen columns as the skuCode lookup, so any change to one SELECT
            // list needs the matching change here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            // The list is sized from the cursor's row count, and no matches give an empty list.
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
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final String _tmpName1;
                if (_cursor.isNull(_cursorIndexOfName1)) {
                    _tmpName1 = null;
                } else {
                    _tmpName1 = _cursor.getString(_cursorIndexOfName1);
                }
                _item.setName(_tmpName1);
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
                // Weight is read as a primitive with no null check, as in the other reads.
                final double _tmpWeight;
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                // Uses the same 0/non-zero/NULL flag mapping as in getProductListBySkuCode.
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the live sub-products linked to the product with the given id, one bean per link.
     * groupNum is taken from the link row rather than from the sub-product. Example: product 10
     * links to 11 with groupNum 2 and to 12 with groupNum 5. The result is two beans, with ids 11
     * and 12 and groupNum 2 and 5.
     */
    @Override
    public List<StockProductsBean> getProductListById(final Long id) {
        // Although written as a left join, the WHERE conditions on p drop any link whose
        // sub-product is missing or has a non-zero delFlag, so only links to an existing live
        // sub-product come back. Unlike the two code lookups, this query does not check
        // isGreeProduct.
        final String _sql = "select p.id,p.skuCode,p.name,p.brand,\n" +
                "        p.category,p.name,pspr.groupNum,p.unit,\n" +
                "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isGreeProduct         from db_products_relation pspr\n" +
                "            left join db_products p\n" +
                "            on pspr.subProductId = p.id\n" +
                "            where                p.delFlag = 0\n" +
                "                and pspr.productId = ?\n" +
                "                and p.id is not null\n" +
                "            ";
        // The query takes one argument. A null id matches no link and gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        // Runs the suspending-transaction check before opening the cursor, as every read here
        // does.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // The selected column is pspr.groupNum, and the result column keeps the bare name
            // groupNum, so this lookup picks up the link's value.
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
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
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final String _tmpName1;
                if (_cursor.isNull(_cursorIndexOfName1)) {
                    _tmpName1 = null;
                } else {
                    _tmpName1 = _cursor.getString(_cursorIndexOfName1);
                }
                _item.setName(_tmpName1);
                // The link's groupNum is read with getLong into the bean's Long field.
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query happens on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every product row with all its columns, with no order imposed. Rows with a non-zero
     * delFlag and rows with any isGreeProduct value are included.
     */
    @Override
    public List<StockProductsBean> getProductsData() {
        // Because this is select *, the lookups below depend on the table's column names, not on
        // their positions.
        final String _sql = "select * from db_products";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Performs the same uncopied, non-cancellable query call as the other reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All 24 table columns are resolved here. A rename in db_products makes
            // getColumnIndexOrThrow throw on the next call.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCode");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(_cursor, "wide");
            final int _cursorIndexOfTall = CursorUtil.getColumnIndexOrThrow(_cursor, "tall");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfIsGroupedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupedProduct");
            final int _cursorIndexOfIsGreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeProduct");
            final int _cursorIndexOfIsSaleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaleProduct");
            final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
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
                // categoryId comes back as an Integer through getInt, although it was bound as a
                // long on insert.
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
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
                // Weight is read into a primitive with no null check.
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
                // isSaleProduct is filled only by this full read. The filtered lookups do not
                // select it.
                final Boolean _tmpIsSaleProduct;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsSaleProduct)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaleProduct);
                }
                if (_tmp_2 == null) {
                    _tmpIsSaleProduct = null;
                } else {
                    _tmpIsSaleProduct = _tmp_2 != 0;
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
                // delFlag is read back as an Integer, so callers can tell live rows (0) from other
                // values themselves.
                final Integer _tmpDelFlag;
                if (_cursor.isNull(_cursorIndexOfDelFlag)) {
                    _tmpDelFlag = null;
                } else {
                    _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
                }
                _item.setDelFlag(_tmpDelFlag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every link row unfiltered and in no set order. Links whose product or sub-product is
     * absent from db_products are included.
     */
    @Override
    public List<StockProductsRelationBean> getProductsRelationData() {
        final String _sql = "select * from db_products_relation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The five link columns are resolved by name. A rename of any of them makes
            // getColumnIndexOrThrow throw on the next call.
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
                // The link's groupNum is read as an Integer here, but as a Long when the same
                // column feeds getProductListById.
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
            return _result;
        } finally {
            // The cursor is closed, then the pooled query is released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because this DAO needs no type converters; all flag, number and text
     * mapping is done inline above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
