/*
 * Product operation type codes 0 to 7: inbound kinds first, then outbound kinds, then inventory
 * check and stock initialization; the IntDef lint check covers all eight.
 */
package com.talveren.rms.event.tracker.bean

import androidx.annotation.IntDef

/**
 * 商品操作类型
 */
@IntDef(
        ProductLogType.PURCHASE_IN,
        ProductLogType.TRANSFER_IN,
        ProductLogType.RETURN_IN,
        ProductLogType.SALE_OUT,
        ProductLogType.TRANSFER_OUT,
        ProductLogType.PURCHASE_RETURN_OUT,
        ProductLogType.INVENTORY,
        ProductLogType.INITIAL
)
@Retention(AnnotationRetention.SOURCE)
annotation class ProductLogType {

    companion object {

        /**
         * Also the label getProductLogTypeContent returns for any unknown code.
         */
        const val PURCHASE_IN = 0

        /**
         * Transfer inbound, paired with TRANSFER_OUT at 4.
         */
        const val TRANSFER_IN = 1

        /**
         * 销售退货入库
         */
        const val RETURN_IN = 2

        const val SALE_OUT = 3

        const val TRANSFER_OUT = 4

        /**
         * 采购退货出库
         */
        const val PURCHASE_RETURN_OUT = 5

        /**
         * 盘库
         */
        const val INVENTORY = 6

        /**
         * 库存初始化
         */
        const val INITIAL = 7

    }
}
