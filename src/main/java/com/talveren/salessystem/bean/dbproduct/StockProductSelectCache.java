/*
 * Room entity for the db_stock_product_select_cache table. Each row links a barcode to a productId
 * and carries a numeric error flag. A non-unique index on barcode lets the same barcode appear in
 * several rows and speeds up lookups by barcode.
 */
package com.talveren.salessystem.bean.dbproduct;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "db_stock_product_select_cache", indices = {
        @Index(value = {"barcode"}, unique = false)
})
public class StockProductSelectCache {

    // A boxed Long, so an id left null on insert lets Room generate the key.
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String barcode;

    private Long productId;

    private Long isError;


    public StockProductSelectCache() {
    }

    public String getBarcode() {
        return barcode;
    }

    public Long getId() {
        return id;
    }

    public Long getIsError() {
        return isError;
    }

    public Long getProductId() {
        return productId;
    }

    // Returns true only when the stored flag equals 1, so 0 or 2 both read as no error.
    public boolean isError() {
        return isError==1;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsError(Long isError) {
        this.isError = isError;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    // Fills every column, including id, so a caller that passes a null id still leaves key
    // generation to Room.
    public StockProductSelectCache(Long id, String barcode, Long productId, Long isError) {
        this.id = id;
        this.barcode = barcode;
        this.productId = productId;
        this.isError = isError;
    }
}
