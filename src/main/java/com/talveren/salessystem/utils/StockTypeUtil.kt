/*
 * Maps stock movement type codes to Chinese labels. Codes 0 to 3 are inbound kinds and 4 to 6 are
 * outbound. Unknown codes and non-numeric strings give an empty string.
 */
package com.talveren.salessystem.utils

class StockTypeUtil {
    companion object {
        fun getStockTypeName(type: String): String{
            var stockTypeName = ""
            try {
                // For text such as "abc", toInt throws. The exception is swallowed, so the empty
                // default is returned.
                stockTypeName = getStockTypeName(type.toInt())
            }catch (e:Exception){
            }
            return stockTypeName
        }

        fun getStockTypeName(type: Int): String{
            var stockTypeName = ""
            // Any code outside 0 to 6, such as 7 or -1, matches no branch and leaves the label
            // empty.
            when(type){
                0 -> stockTypeName = "采购入库"
                1 -> stockTypeName = "手动入库"
                2 -> stockTypeName = "退货入库"
                3 -> stockTypeName = "盘盈入库"
                4 -> stockTypeName = "销售出库"
                5 -> stockTypeName = "手动出库"
                6 -> stockTypeName = "盘亏出库"
            }
            return stockTypeName
        }
    }
}
