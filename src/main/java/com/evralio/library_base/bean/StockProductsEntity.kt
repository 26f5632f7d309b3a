/*
 * Maps a product row of the Room table "db_products": each persisted field is a column, while
 * `type` and `barcodeList` are marked ignored and live only in memory. The getters for `groupNum`
 * and `barcodeList` write a default into a null backing field before returning it.
 */
package com.evralio.library_base.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "db_products")
class StockProductsEntity {
    @PrimaryKey
    var id: Long? = null
    var orgId: Long? = null
    var barcode: String? = null
    var skuCode: String? = null
    var name: String? = null
    var category: String? = null
    var delFlag: Int? = null
    var createBy: String? = null
    var updateBy: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var unit: String? = null
    var categoryId: String? = null
    var weight: Double = 0.0
    var brand: String? = null
    var brandId: Long? = null
    var volume: String? = null
    var length: Int? = null
    var wide: Int? = null
    var tall: Int? = null
    var isGreeProduct: Boolean? = null
    var isSaleProduct: Boolean? = null
    var isGroupedProduct: Boolean? = null
    var isMarketingProduct: Boolean? = null
    private var groupNum: Long? = null
    /**
     * Not stored by Room, so a `type` given to the two-argument constructor is lost once the row
     * is saved and read back.
     */
    @Ignore
    var type = 0
    @Ignore
    private var barcodeList: List<String>? = null

    /**
     * Room can build rows through this empty constructor and the setters; the other constructor
     * only fills `type` and `name`.
     */
    constructor() {}
    constructor(type: Int, name: String?) {
        this.type = type
        this.name = name
    }

    // Missing group count is stored and reported as 0
    fun getGroupNum(): Long {
        // The default is written back, so after one call `toString` prints `groupNum = 0` instead
        // of `null`.
        if (groupNum == null) groupNum = 0L
        return groupNum!!
    }

    fun setGroupNum(groupNum: Long?) {
        this.groupNum = groupNum
    }

    // Lazily creates an empty list so callers never see null
    fun getBarcodeList(): List<String> {
        if (barcodeList == null) {
            barcodeList = ArrayList()
        }
        // The stored instance is returned, so later calls hand back the same list.
        return barcodeList!!
    }

    fun setBarcodeList(barcodeList: List<String>?) {
        this.barcodeList = barcodeList
    }

    override fun toString(): String {
        // Reads the backing fields directly, so `groupNum` and `barcodeList` show `null` until
        // their getters have run.
        return "StockProductsBean ：id = $id" +
                "  barcode =" + barcode +
                "  skuCode = " + skuCode +
                " name = " + name +
                "  isGroupedProduct = " + isGroupedProduct +
                "  category = " + category +
                "   groupNum = " + groupNum +
                "  barcodeList = " + barcodeList
    }

}
