/*
 * Maps one barcode to one product id as a Room row, so a product can be found by barcode through
 * the indexed column instead of splitting its comma-separated list. Room fills and reads each row
 * through the no-argument constructor and the getters and setters.
 */
package com.talveren.salessystem.bean.dbproduct;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room table of the barcodes of each product (one row per barcode of a comma-separated product barcode),
 * listed by StockProductDatabase; the barcode index is non-unique.
 */
@Entity(tableName = "db_products_barcode", indices = {
        @Index(value = {"barcode"}, unique = false)
})
public class StockProductBarcode {

    // A boxed Long: with autoGenerate, Room treats a null id as unset and assigns one on insert.
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private Long productId;

    // The index is not unique, so a lookup by barcode can return more than one row.
    private String barcode;

    public StockProductBarcode() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
