/*
 * Room data access for the offline product catalogue: products, group-to-sub-product relations, a
 * separate barcode table and two lookup caches keyed by barcode. Inserts use REPLACE, so a row
 * with an existing primary key is overwritten, and the returned array holds one row id per item.
 * Several queries keep only rows with delFlag = 0 and the product flag set to 1, while the
 * barcode-head queries and the plain id and SKU getters apply no filter. Barcode searches use
 * SQLite LIKE with the input wrapped in %, so they match anywhere in the stored text.
 */
package com.talveren.salessystem.utils.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.talveren.salessystem.bean.dbproduct.StockProductBarcode;
import com.talveren.salessystem.bean.dbproduct.StockProductSelectCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsQueryByBarcodeCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;

import java.util.List;

@Dao
public interface StockProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = StockProductsBean.class)
    long[] insertProducts(List<StockProductsBean> products);


    /**
     * Rows are matched by primary key; the result counts the updated rows and is zero when none
     * exist.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE, entity = StockProductsBean.class)
    int updateProducts(List<StockProductsBean> products);

    @Query("delete from db_products where id = :id")
    int deleteProductById(Long id);


    /**
     * Unfiltered, so soft-deleted rows are included.
     */
    @Query("select * from db_products")
    List<StockProductsBean> getAllProducts();

    /**
     * No delFlag filter applies, so soft-deleted products with this SKU are returned too.
     */
    @Query("select * from db_products where skuCode = :sku")
    List<StockProductsBean> getProductsBySku(String sku);


    /**
     * Returns a list, which is empty when the id is missing, deleted or lacks the product flag.
     */
    @Query("select * from db_products where  delFlag = 0 and isGreeProduct = 1 and id = :id ")
    List<StockProductsBean> getGreeProductById(Long id);

    /**
     * Room expands the list into one bound parameter per id; an empty list returns no rows.
     */
    @Query("select * from db_products where  delFlag = 0 and isGreeProduct = 1 and id in (:ids) ")
    List<StockProductsBean> getGreeProductsByIds(List<Long> ids);

    /**
     * Rows whose barcode is NULL are skipped.
     */
    @Query("select p.* from\n" +
            "        db_products p\n" +
            "        where p.delFlag = 0\n" +
            "        and p.isGreeProduct = 1\n" +
            "            and p.barcode is not null")
    List<StockProductsBean> getProductsWithBarcode();

    /**
     * Counts every row, soft-deleted ones included.
     */
    @Query("select count(1) from db_products")
    int countProducts();

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = StockProductsRelationBean.class)
    long[] insertRelations(List<StockProductsRelationBean> relations);

    /**
     * groupNum comes from the relation row of the requested group, so a sub-product that also
     * belongs to other groups yields only that group's row.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand," +
            "p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,pr.groupNum,p.unit," +
            "p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName," +
            "p.machineType " +
            " from db_products p left join db_products_relation pr on p.id = pr.subProductId and pr.productId = :groupProductId where p.id in (select subProductId from db_products_relation where productId = :groupProductId )")
    List<StockProductsBean> getSubProductsByGroupId(Long groupProductId);

    /**
     * Starts from the relation rows; the p.id is not null and delFlag checks drop relations whose
     * sub-product is missing or deleted, and groupNum comes from the relation row.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,\n" +
            "        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,pspr.groupNum,p.unit,\n" +
            "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType         from db_products_relation pspr\n" +
            "            left join db_products p\n" +
            "            on pspr.subProductId = p.id\n" +
            "            where                p.delFlag = 0\n" +
            "                and pspr.productId = :id\n" +
            "                and p.id is not null\n" +
            "            ")
    List<StockProductsBean> getRelatedProductsById(Long id);


    @Query("select * from db_products_relation where productId = :productId")
    List<StockProductsRelationBean> getRelationsByProductId(Long productId);

    @Query("select * from db_products_relation where subProductId = :subProductId")
    List<StockProductsRelationBean> getRelationsBySubProductId(Long subProductId);

    @Query("select * from db_products_relation")
    List<StockProductsRelationBean> getAllRelations();

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = StockProductBarcode.class)
    long[] insertBarcodes(List<StockProductBarcode> barcodes);

    /**
     * Returns the number of rows removed; ProductInsertUtils runs this together with the product
     * and relation deletes in one transaction.
     */
    @Query("delete from db_products_barcode")
    int deleteAllBarcodes();

    @Query("delete from db_products")
    int deleteAllProducts();

    @Query("delete from db_products_relation")
    int deleteAllRelations();

    @Query("delete from db_products_relation where productId = :productId")
    int deleteRelationByProductId(Long productId);

    @Query("delete from db_products_barcode where productId = :productId")
    int deleteBarcodesByProductId(Long productId);

    /**
     * Example: input 123 matches stored barcodes such as A123B; SQLite LIKE also treats _ and % in
     * the input as wildcards and ignores ASCII case.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,\n" +
            "        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n" +
            "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n" +
            "        db_products p\n" +
            "        where p.delFlag = 0\n" +
            "        and p.isGreeProduct = 1\n" +
            "        and p.barcode like '%' || :barcode || '%' \n        ")
    List<StockProductsBean> getGreeProductsByBarcodeLike(String barcode);

    /**
     * Returns every non-deleted group that lists the product as a sub-product, with groupNum taken
     * from the group row itself.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand," +
            "p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit," +
            "p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType  from db_products p where p.id in (select productId from db_products_relation where subProductId = :singleProductId ) and p.delFlag = 0")
    List<StockProductsBean> getParentProductsOfSubProduct(Long singleProductId);


    /**
     * Selected columns come from the sub-product p, not the matched p1; because p's filters sit in
     * the join condition, each relation to a deleted or unflagged sub, and a p1 with no relations,
     * yields a row of nulls.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,\n" +
            "        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n" +
            "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n" +
            "        db_products p1 \n" +
            "         left join db_products_relation pspr on p1.id = pspr.productId \n" +
            "        left join db_products p on pspr.subProductId = p.id \n" +
            "        and p.delFlag = 0\n" +
            "        and p.isGreeProduct = 1\n" +
            "        where             p1.delFlag = 0\n" +
            "            and p1.isGreeProduct = 1\n" +
            "            and  p1.skuCode = :sku \n        ")
    List<StockProductsBean> getProductsBySkuWithSubs(String sku);

    /**
     * Only cache rows with isError = 0 count; the left join yields an all-null row when the cached
     * product id no longer exists.
     */
    @Query("select p.* from db_stock_product_select_cache c left join db_products p on c.productId = p.id where c.barcode = :barcode and c.isError = 0")
    List<StockProductsBean> getSelectCachedProductsByBarcode(String barcode);

    /**
     * Counts cache rows for the barcode whatever their isError value.
     */
    @Query("select count(1) from db_stock_product_select_cache where barcode = :barcode")
    long countSelectCacheByBarcode(String barcode);

    @Query("select * from db_stock_product_select_cache where barcode = :barcode")
    List<StockProductSelectCache> getSelectCachesByBarcode(String barcode);

    /**
     * The text may occur anywhere in the barcode, not just at its start, and neither delFlag nor
     * the product flag is checked.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from db_products p where p.barcode like '%' || :barcodeHead || '%'")
    List<StockProductsBean>  getProductsByBarcodeHead(String barcodeHead);

    /**
     * Uses the same pattern as getProductsByBarcodeHead, so the count equals that list's size.
     */
    @Query("select count(1) from db_products where db_products.barcode like '%' || :barcodeHead || '%'")
    long countByBarcodeHead(String barcodeHead);

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = StockProductsQueryByBarcodeCache.class)
    long[] insertQueryByBarcodeCaches(List<StockProductsQueryByBarcodeCache> barcodes);

    /**
     * Clears the barcode-head cache table; the bulk import clears the select cache instead.
     */
    @Query("delete from db_products_query_by_barcode_cache")
    int deleteAllQueryByBarcodeCaches();

    /**
     * Exact match on the stored head, unlike the substring queries above.
     */
    @Query("select * from db_products_query_by_barcode_cache where barcodeHead = :barcodeHead")
    List<StockProductsQueryByBarcodeCache>  getQueryByBarcodeCachesByHead(String barcodeHead);

    /**
     * Uses the same filters and pattern as the LIKE query that returns rows, so it equals that
     * list's size.
     */
    @Query("select COUNT(1) from\n" +
            "        db_products p\n" +
            "        where p.delFlag = 0\n" +
            "        and p.isGreeProduct = 1\n" +
            "        and p.barcode like '%' || :barcode || '%' \n        ")
    int countGreeProductsByBarcodeLike(String barcode);

    /**
     * Returns the parent row p; the left joins give one row per relation, so a group whose own SKU
     * matches appears once for each relation. Example: a group with SKU S and three subs yields
     * three identical rows, while a plain product yields one.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,\n" +
            "        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n" +
            "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n" +
            "        db_products p\n" +
            "         left join db_products_relation pspr on p.id = pspr.productId\n" +
            "        left join db_products p2 on pspr.subProductId = p2.id\n" +
            "        and p2.delFlag = 0\n" +
            "        and p2.isGreeProduct = 1\n" +
            "        where             p.delFlag = 0\n" +
            "            and p.isGreeProduct = 1\n" +
            "            and (p.skuCode = :skuCode or p2.skuCode = :skuCode)\n        ")
    List<StockProductsBean> getGreeProductsBySkuOrSubSku(String skuCode);

    /**
     * Same row shape as the query above, but it matches the barcode substring on the product or on
     * any of its live sub-products.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,\n" +
            "        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n" +
            "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n" +
            "        db_products p\n" +
            "         left join db_products_relation pspr on p.id = pspr.productId\n" +
            "        left join db_products p2 on pspr.subProductId = p2.id\n" +
            "        and p2.delFlag = 0\n" +
            "        and p2.isGreeProduct = 1\n" +
            "        where             p.delFlag = 0\n" +
            "            and p.isGreeProduct = 1\n" +
            "            and (p.barcode like '%' || :barcode || '%' or p2.barcode like '%' || :barcode || '%')\n        ")
    List<StockProductsBean> getProductsByBarcodeOrSubBarcode(String barcode);

    /**
     * Exact SKU match with the live-product filters, unlike getProductsBySku.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,\n" +
            "        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n" +
            "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n" +
            "        db_products p\n" +
            "        where p.delFlag = 0\n" +
            "        and p.isGreeProduct = 1\n" +
            "        and p.skuCode = :skuCode  \n" +
            "        ")
    List<StockProductsBean> getGreeProductsBySku(String skuCode);

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = StockProductSelectCache.class)
    long[] insertSelectCaches(List<StockProductSelectCache> caches);


    @Query("select * from db_stock_product_select_cache")
    List<StockProductSelectCache> getAllSelectCaches();


    /**
     * The EXISTS is not tied to the outer row, so the result is empty when no row has the barcode
     * and otherwise holds one 1 per row in the whole table; only emptiness carries meaning.
     */
    @Query("select 1 from db_stock_product_select_cache where exists(select 1 from db_stock_product_select_cache c where c.barcode = :barcode)")
    List<Long> existsSelectCacheByBarcode(String barcode);



    @Query("delete from db_stock_product_select_cache")
    int deleteAllSelectCaches();


    /**
     * Exact equality against the separate barcode table, not a LIKE on the product's own barcode
     * column; a product appears once per matching barcode row.
     */
    @Query("select p.id,p.skuCode,p.name,p.brand,\n" +
            "        p.classify1,p.classify2,p.classify3,p.classify1Desc,p.classify2Desc,p.classify3Desc,p.name,p.groupNum,p.unit,\n" +
            "        p.barcode,p.length,p.wide,p.tall,p.volume,p.weight,p.isGroupedProduct,p.isSaleProduct,p.isGreeProduct,p.seriesName,p.machineType from\n" +
            "        db_products p join db_products_barcode b on p.id = b.productId \n" +
            "        where p.delFlag = 0\n" +
            "        and p.isGreeProduct = 1\n" +
            "        and b.barcode = :barcode \n        ")
    List<StockProductsBean> getProductsByExactBarcode(String barcode);


}
