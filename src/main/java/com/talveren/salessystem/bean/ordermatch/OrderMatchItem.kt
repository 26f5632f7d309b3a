/*
 * Models one order row in a match list, with its own selection flag and the products that can be
 * matched under it.
 */
package com.talveren.salessystem.bean.ordermatch

import com.talveren.salessystem.utils.ItemAdapter

class OrderMatchItem {
    var data: InventoryReceiptVOS? = null

    var isCheck: Boolean = false

    var orderCode: String = ""

    var sourceCode: String = ""

    /**
     * Prefers sourceCode; for example, an empty sourceCode with orderCode "A1" shows "A1".
     */
    val showCode: String
        get() = sourceCode.ifEmpty { orderCode }

    var productList: List<ProductItem> = emptyList()

    class ProductItem : ItemAdapter.Item {
        var data: HistoryProductDetailVO? = null

        /**
         * 当前产品名字
         */
        var name: String = ""

        /**
         * 是否选中标识
         */
        var isCheck: Boolean = false

        /**
         * 当前匹配完成产品数量
         */
        var matchCount: Int = 0

        /**
         * 当前可匹配产品数量
         */
        var canMatchCount: Int = 0

        // False when data is null.
        val isShow: Boolean
            get() = data?.isShow == true

        // With matchCount 2 and canMatchCount 5, this gives "2/5".
        val showCount: String
            get() = "$matchCount/$canMatchCount"
    }

    var isShow: Boolean = true

}
