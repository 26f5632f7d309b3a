/*
 * Room entity for db_products_query_by_barcode_cache. It keeps one text result per barcodeHead,
 * with a generated id and a non-unique index on barcodeHead for lookups.
 */
package com.talveren.salessystem.bean.dbproduct;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "db_products_query_by_barcode_cache", indices = {
        @Index(value = {"barcodeHead"}, unique = false)
})
public class StockProductsQueryByBarcodeCache {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String barcodeHead;

    // The result is held as one string, and this class never parses it.
    private String queryResult;


    public StockProductsQueryByBarcodeCache() {
    }

    public String getBarcodeHead() {
        return barcodeHead;
    }

    public Long getId() {
        return id;
    }

    public String getQueryResult() {
        return queryResult;
    }

    public void setBarcodeHead(String barcodeHead) {
        this.barcodeHead = barcodeHead;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQueryResult(String queryResult) {
        this.queryResult = queryResult;
    }

}
