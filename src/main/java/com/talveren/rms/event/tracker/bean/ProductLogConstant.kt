/*
 * Maps product log type and entry mode codes to Chinese display labels through static helpers that
 * Java can call.
 */
package com.talveren.rms.event.tracker.bean

class ProductLogConstant {

    companion object {
        @JvmStatic
        fun getProductLogTypeContent(type: Int): String {
            // Codes outside 0..7 fall back to the purchase-in label, so type 9 reads the same as
            // PURCHASE_IN.
            return when (type) {
                ProductLogType.PURCHASE_IN -> "采购入库"
                ProductLogType.TRANSFER_IN -> "调拨入库"
                ProductLogType.RETURN_IN -> "销售退货入库"
                ProductLogType.SALE_OUT -> "销售出库"
                ProductLogType.TRANSFER_OUT -> "调拨出库"
                ProductLogType.PURCHASE_RETURN_OUT -> "采购退货出库"
                ProductLogType.INVENTORY -> "盘库"
                ProductLogType.INITIAL -> "库存初始化"
                else -> "采购入库"
            }
        }

        @JvmStatic
        fun getProductLogModeContent(mode: Int): String {
            // Unknown modes, such as 5, return the auto-scan label, the same as AUTO_SCAN.
            return when (mode) {
                ProductLogMode.AUTO_SCAN -> "自动扫码"
                ProductLogMode.INPUT_CODE -> "手动输出"
                ProductLogMode.PHOTO_SCAN -> "拍照识别"
                else -> "自动扫码"
            }
        }
    }
}
