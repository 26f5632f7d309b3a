/*
 * Holds fixed Chinese text labels for stock movement kinds, such as purchase, sale, return,
 * transfer, stock count and initialization.
 */
package com.talveren.rms.event.tracker.bean

class ProductLogTypeContent {
    companion object {
        const val PURCHASE_IN = "采购入库"
        const val PURCHASE_RETURN_OUT = "采购退货出库"
        const val SALE_OUT = "销售出库"
        const val RETURN_IN = "销售退货入库"
        const val TRANSFER_IN = "调拨入库"
        const val TRANSFER_OUT = "调拨出库"
        const val INVENTORY = "盘库"
        const val INITIAL = "库存初始化"
    }
}
